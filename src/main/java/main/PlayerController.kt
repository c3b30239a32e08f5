package main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What the video players follow of the activity: its orientation. */
class PlayerController {
    val orientationObserver = OrientationObserver()

    class OrientationObserver {
        private val orientationData = MutableLiveData<Int>()

        /** The orientation of the activity's configuration (Configuration.ORIENTATION_*). */
        val orientation: LiveData<Int> = orientationData

        fun onOrientationChanged(orientation: Int) {
            orientationData.value = orientation
        }
    }
}
