/*
 * Ties an ExoPlayer to a PlayerView and a lifecycle. On create it attaches the player to the view,
 * releasing any other player the view held. On pause it records playWhenReady and pauses, and on
 * resume it restores that value. On destroy it releases the player and detaches it from the view.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.PlayerView

internal data class PlayerLifecycleObserver(
    private val player: com.google.android.exoplayer2.ExoPlayer, private val playerView: PlayerView
) : DefaultLifecycleObserver {
    /**
     * Declared in the class body, so it is not part of the data class's equals, hashCode or copy.
     */
    var playWhenReady = true
    override fun onCreate(owner: LifecycleOwner) {
        if (playerView.player != player) {
            playerView.player?.release()
            playerView.player = player
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        player.setPlayWhenReady(playWhenReady)
    }

    /**
     * The value saved here is passed back to setPlayWhenReady on the next resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        playWhenReady = player.playWhenReady
        player.setPlayWhenReady(false)
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        player.release()
        playerView.player?.release()
        playerView.player = null
    }
}
