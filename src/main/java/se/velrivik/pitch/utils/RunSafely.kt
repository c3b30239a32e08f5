package se.velrivik.pitch.utils

import android.util.Log

/** Runs [block]; what it throws is logged, not passed on (a picker's result reaching a closed screen). */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: RuntimeException) {
        Log.w("runSafely", e)
    }
}
