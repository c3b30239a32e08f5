/*
 * Records each resumed activity on the application object, so code holding the application can
 * reach the activity in front. Every other lifecycle callback does nothing.
 */
package se.velrivik.pitch.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import se.velrivik.pitch.ui.ForzaApplication

/** Keeps the application's [ForzaApplication.activity] on the activity in front. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Nothing here clears the field. It keeps the last resumed activity after that activity pauses
     * or is destroyed, until another one resumes.
     */
    override fun onActivityResumed(activity: Activity) {
        ForzaApplication.fromContext(activity).activity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
