package se.velrivik.pitch.utils

import java.util.Date

object TimeUtils {
    /** True for a moment still to come. */
    fun isInFuture(date: Date): Boolean = date.time > System.currentTimeMillis()
}
