/*
 * Only onActivityResumed and onActivityPaused change state, and only once this object is
 * registered with the Application. All other callbacks are left empty.
 */
package be.cymevel.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the activity in the foreground (null when none is).
 */
public class BaseActivitiesLifeCyclerCallback implements Application.ActivityLifecycleCallbacks {

    private Activity mCurrentActivity;

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The last resumed activity replaces any earlier one.
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the field only for the activity it records. If B resumed before A paused, A's
        // pause leaves B in place.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
