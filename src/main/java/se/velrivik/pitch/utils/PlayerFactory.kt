package se.velrivik.pitch.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/** View helpers of the player and prompt screens. */
object PlayerFactory {
    /** Runs [action] on a click of [view] while [owner] is started. */
    fun onClick(view: View, owner: LifecycleOwner, action: () -> Unit) = view.setOnClickListener {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) action()
    }

    /** A player shown in [view] while [owner] lives: paused with it and released when it stops. */
    fun setupPlayer(view: PlayerView, owner: LifecycleOwner): SimpleExoPlayer =
        SimpleExoPlayer.Builder(view.context).build().also { owner.lifecycle.addObserver(PlayerLifecycleObserver(it, view)) }
}
