// Stand-in for the Facebook SDK's CallbackManager: routes activity results to Facebook dialogs.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns true when the result belonged to a Facebook dialog. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /** No Facebook activity is ever started here, so no result is ever handled. */
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
