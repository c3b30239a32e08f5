/*
 * Gives a child lifecycle whose state follows a LiveData value while a parent owner is resumed.
 * When the parent resumes, this object starts observing forever, and each value is mapped through
 * stateHandler into the registry. When the parent pauses, observing stops and the state drops to
 * CREATED, so it stays there until the parent resumes and a value arrives.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes specified live data and changes the state of the lifecycle based on its value and [stateHandler] along the way.
 */
open class LiveDataAwareLifecycleOwner<T>(
    parentOwner: LifecycleOwner,
    private val liveData: LiveData<T>,
    private val stateHandler: (T) -> Lifecycle.State
) : DefaultLifecycleObserver, LifecycleOwner, Observer<T> {

    /**
     * Must be declared before the init block, because addObserver there can replay the parent's
     * earlier events at once and reach onResume and onChanged, which use this registry.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate(owner: LifecycleOwner) {
        // Don't care
    }

    override fun onPause(owner: LifecycleOwner) {
        logger(this).info.log("Parent owner paused")
        liveData.removeObserver(this)
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
    }

    override fun onResume(owner: LifecycleOwner) {
        logger(this).info.log("Parent owner resumed")
        liveData.observeForever(this)
    }

    override fun onChanged(value: T) {
        val newState = stateHandler(value)
        lifecycleRegistry.setCurrentState(newState)
        logger(this).info.log("Live data value changed: $value; New lifecycle state: $newState")
    }

    override fun onStart(owner: LifecycleOwner) {
        // Don't care
    }

    override fun onStop(owner: LifecycleOwner) {
        // Don't care
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Don't care
    }

    init {
        parentOwner.lifecycle.addObserver(this)
    }

}
