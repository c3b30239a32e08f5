/*
 * Maps MAIN to CREATED and ONBOARDING to RESUMED, the reverse of StartPageResumeRule. The when
 * covers every StartPage, so any new value must be added here.
 */
package se.velrivik.pitch.ui.activity

import androidx.lifecycle.Lifecycle

internal object StartPageCreatedRule : (MainActivity.StartPage) -> Lifecycle.State {
	override fun invoke(startPage: MainActivity.StartPage): Lifecycle.State = when (startPage) {
		MainActivity.StartPage.MAIN -> Lifecycle.State.CREATED
		MainActivity.StartPage.ONBOARDING -> Lifecycle.State.RESUMED
	}
}
