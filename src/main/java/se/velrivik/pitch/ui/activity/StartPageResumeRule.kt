/*
 * Maps MAIN to RESUMED and ONBOARDING to CREATED, mirroring StartPageCreatedRule. Any new
 * StartPage value must be handled here as well.
 */
package se.velrivik.pitch.ui.activity

import androidx.lifecycle.Lifecycle

internal object StartPageResumeRule : (MainActivity.StartPage) -> Lifecycle.State {
	override fun invoke(startPage: MainActivity.StartPage): Lifecycle.State = when (startPage) {
		MainActivity.StartPage.MAIN -> Lifecycle.State.RESUMED
		MainActivity.StartPage.ONBOARDING -> Lifecycle.State.CREATED
	}
}
