/*
 * Returns the ProfileViewModel scoped to the given activity; the provider creates it on the first
 * request and reuses it afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import profile.ProfileViewModel

private class ProfileViewModelInitializer(private val activity: FragmentActivity) :
	() -> ProfileViewModel {
	override fun invoke(): ProfileViewModel = ViewModelProvider(activity)[ProfileViewModel::class.java]
}
