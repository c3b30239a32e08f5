package se.velrivik.pitch.utils

import android.os.SystemClock

/** Remembers the last token a refresh gave and when, so a token refreshed moments ago is not refreshed again. */
object TokenRefreshTracker {

    @Volatile
    private var lastToken: String? = null

    @Volatile
    private var refreshedAt = 0L

    fun onRefreshed(token: String) {
        refreshedAt = SystemClock.elapsedRealtime()
        lastToken = token
    }

    /** True when [token] came from a refresh less than [withinMillis] ago. */
    fun isRecentlyRefreshed(withinMillis: Long, token: String): Boolean =
        token == lastToken && SystemClock.elapsedRealtime() - refreshedAt < withinMillis
}
