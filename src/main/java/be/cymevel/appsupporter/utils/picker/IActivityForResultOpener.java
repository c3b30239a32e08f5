/*
 * Lets pickers start an activity for a result and get a Context, whatever the host is.
 */
package be.cymevel.appsupporter.utils.picker;

import android.content.Context;
import android.content.Intent;

public interface IActivityForResultOpener {
    void startActivityForResult(Intent intent, int requestCode);

    Context getContext();
}
