/*
 * Mirrors a BottomSheetBehavior's state into LiveData. The value starts from the behavior's state
 * at construction, and a registered callback updates it on each state change.
 */
package se.velrivik.pitch.utils

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The sheet's state (BottomSheetBehavior.STATE_*), as it changes. */
class BottomSheetStateTracker(behavior: BottomSheetBehavior<*>) {
    private val mutableState = MutableLiveData(behavior.state)
    val state: LiveData<Int> = mutableState

    init {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Uses the value setter, which LiveData allows only on the main thread. The
                // behavior runs its callbacks there.
                mutableState.value = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }
}
