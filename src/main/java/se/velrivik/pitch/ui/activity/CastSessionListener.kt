/*
 * Keeps MainActivity's options menu in step with Cast. A session that starts, resumes or ends is
 * logged, and the menu is invalidated so the activity rebuilds it. A failed start is only logged
 * as a warning, and every other callback does nothing.
 */
package se.velrivik.pitch.ui.activity

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import se.velrivik.pitch.utils.logger

/** Follows the Cast sessions while MainActivity is shown; its menus are rebuilt when one starts or ends. */
class CastSessionListener(private val activity: MainActivity) : SessionManagerListener<Session> {
    override fun onSessionStarted(session: Session, sessionId: String) = changed("started")

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) = changed("resumed")

    override fun onSessionEnded(session: Session, error: Int) = changed("ended")

    /**
     * Sessions still starting, ending, resuming or suspended change nothing shown, so they are
     * ignored.
     */
    override fun onSessionStarting(session: Session) = Unit

    override fun onSessionStartFailed(session: Session, error: Int) = logger(this).warning.log("Cast session failed: $error")

    override fun onSessionEnding(session: Session) = Unit

    override fun onSessionResuming(session: Session, sessionId: String) = Unit

    override fun onSessionResumeFailed(session: Session, error: Int) = Unit

    override fun onSessionSuspended(session: Session, reason: Int) = Unit

    private fun changed(state: String) {
        logger(this).info.log("Cast session $state")
        // The activity calls its options-menu creation again, so the menu shows the new session
        // state.
        activity.invalidateOptionsMenu()
    }
}
