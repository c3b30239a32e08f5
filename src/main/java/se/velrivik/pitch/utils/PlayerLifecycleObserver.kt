package se.velrivik.pitch.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.PlayerView

/**
 * As a data class, equality depends only on player and playerView, not playWhenReady.
 */
internal data class PlayerLifecycleObserver(
    private val player: hc.b1_2, private val playerView: PlayerView
) : DefaultLifecycleObserver {
    var playWhenReady = true
    override fun b(owner: LifecycleOwner) {
        // Any other player already attached to the view is released before this one replaces it.
        if (playerView.player != player) {
            playerView.player?.release()
            playerView.player = player
        }
    }

    override fun k(owner: LifecycleOwner) {
        player.j(playWhenReady)
    }

    /**
     * The value saved here is passed back to player.j on the next k call.
     */
    override fun n(owner: LifecycleOwner) {
        playWhenReady = player.s()
        player.j(false)
    }

    override fun q(owner: LifecycleOwner) {}
    override fun t(owner: LifecycleOwner) {
        player.release()
        playerView.player?.release()
        // Detaching the view keeps it from holding the released player.
        playerView.player = null
    }

    override fun x(owner: LifecycleOwner) {}
}
