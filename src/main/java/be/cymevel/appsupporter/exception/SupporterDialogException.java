/*
 * Base for the app's dialog exceptions. It hands the numeric type to DialogException and supplies
 * as the default error message the error_login_alert_description string, read through the
 * application's base context.
 */
package be.cymevel.appsupporter.exception;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.exception.DialogException;

public abstract class SupporterDialogException extends DialogException {

    public SupporterDialogException(int aType) {
        super(aType);
    }

    @Override
    protected String getDefaultErrorMessage() {
        return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.error_login_alert_description);
    }

}
