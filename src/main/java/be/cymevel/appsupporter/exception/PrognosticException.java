/*
 * Dialog error for prognostic picks. Its message is chosen from the numeric type given at
 * construction: types 1 to 3 each resolve a localized string through the application's base
 * context, and any other type falls back to the parent's message. The title is always empty.
 */
package be.cymevel.appsupporter.exception;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;

public class PrognosticException extends SupporterDialogException {

    public static final int NOT_ALL_PLAYERS_SELECTED = 1;
    public static final int NOT_PRONOSTICABLE_YET = 2;
    public static final int UNVAILABLE = 3;

    public PrognosticException(int aType) {
        super(aType);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getMessage() {

        // The lookups go through the SupporterApplication singleton, so getInstance() must return
        // a live application whenever a message is read.
        switch (getType()) {
            case NOT_ALL_PLAYERS_SELECTED:
                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.prognostics_pick_players);
            case NOT_PRONOSTICABLE_YET:
                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.prognostics_not_yet);
            case UNVAILABLE:
                return SupporterApplication.getInstance().getBaseContext().getResources().getString(R.string.prognostics_unavailable);
            default:
                return super.getMessage();
        }
    }

}
