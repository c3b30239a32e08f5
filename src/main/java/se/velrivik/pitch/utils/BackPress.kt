package se.velrivik.pitch.utils

import android.os.Handler
import android.os.Looper

/** Back pressed once on the feed: a second press within [interval] ms exits; [resetRunnable] forgets the first. */
class BackPress(val interval: Long = 2000L) {
    var pressedOnce = false
    val handler = Handler(Looper.getMainLooper())
    val resetRunnable = Runnable { pressedOnce = false }
}
