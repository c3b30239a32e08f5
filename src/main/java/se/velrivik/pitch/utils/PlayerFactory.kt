package se.velrivik.pitch.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/** View helpers of the player and prompt screens. */
object PlayerFactory {
    /** Runs [action] on a click of [view] while [owner] is started. */
    fun onClick(view: View, owner: LifecycleOwner, action: () -> Unit) = view.setOnClickListener {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) action()
    }

    /**
     * The player of [playerView]: the one it has, or a new one (released when [owner] is destroyed)
     * shown with [resizeMode], [defaultArtwork] and its controls at [controllerVisibility].
     */
    fun create(playerView: PlayerView, owner: LifecycleOwner, resizeMode: Int, defaultArtwork: Drawable?, controllerVisibility: Int): SimpleExoPlayer =
        playerView.player as? SimpleExoPlayer ?: SimpleExoPlayer.Builder(playerView.context).build().also { player ->
            playerView.player = player
            playerView.resizeMode = resizeMode
            playerView.defaultArtwork = defaultArtwork
            playerView.useController = controllerVisibility == View.VISIBLE
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    playerView.player = null
                    player.release()
                }
            })
        }

    /** A player shown in [view] while [owner] lives: paused with it and released when it is destroyed. */
    fun setupPlayer(view: PlayerView, owner: LifecycleOwner): SimpleExoPlayer =
        SimpleExoPlayer.Builder(view.context).build().also { owner.lifecycle.addObserver(PlayerLifecycleObserver(it, view)) }
}

/** A media source playing this uri as one file (mp4 and the like; assets and the web). */
fun Uri.buildMediaSource(context: Context): MediaSource =
    ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context)).createMediaSource(MediaItem.fromUri(this))
