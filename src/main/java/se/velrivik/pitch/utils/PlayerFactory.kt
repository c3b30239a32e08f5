package se.velrivik.pitch.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** View helpers of the player and prompt screens. */
object PlayerFactory {
    /** Runs [action] on a click of [view] while [owner] is started. */
    fun onClick(view: View, owner: LifecycleOwner, action: () -> Unit) = view.setOnClickListener {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) action()
    }
}
