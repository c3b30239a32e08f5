package player

import se.velrivik.pitch.ui.custom.PlayerControlView
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shows the time left of the control view's player in its duration-left text (minutes and seconds,
 * hours too from one hour on), once a second while the view is attached.
 */
class PlayerControlViewRunnable(private val view: PlayerControlView) : Runnable {
    override fun run() {
        val player = view.player
        val left = if (player == null || player.duration < 0) 0L else (player.duration - player.currentPosition).coerceAtLeast(0)
        val format = if (left >= TimeUnit.HOURS.toMillis(1)) view.altTimeFormat.apply { applyPattern("H:mm:ss") }
        else view.timeFormat.apply { applyPattern("mm:ss") }
        view.durationLeftView?.text = format.format(Date(left))
        if (view.isAttachedToWindow) view.postDelayed(this, 1000)
    }
}
