// Stand-in for Twitter Kit's SessionManager: holds the signed-in session.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    /** This stand-in has no Twitter sign-in service, so there is never an active session. */
    public T getActiveSession() {
        return null;
    }
}
