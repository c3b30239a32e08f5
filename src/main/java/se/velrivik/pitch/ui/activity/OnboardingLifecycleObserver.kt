/*
 * Links a MainActivity's bottom navigation to the lifecycle this observer watches. A pause calls
 * updateBottomNavigationVisibility with true and destruction calls it with false; the other
 * callbacks do nothing.
 */
package se.velrivik.pitch.ui.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnboardingLifecycleObserver(private val activity: MainActivity) : DefaultLifecycleObserver {
	override fun onCreate(owner: LifecycleOwner) {

	}

	override fun onStart(owner: LifecycleOwner) {

	}

	override fun onResume(owner: LifecycleOwner) {

	}

	override fun onPause(owner: LifecycleOwner) {
		activity.updateBottomNavigationVisibility(true)
	}

	override fun onStop(owner: LifecycleOwner) {

	}

	override fun onDestroy(owner: LifecycleOwner) {
		activity.updateBottomNavigationVisibility(false)
	}
}
