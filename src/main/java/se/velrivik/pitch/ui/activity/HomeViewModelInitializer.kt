/*
 * Returns the HomeViewModel scoped to the given activity, created on the first request and reused
 * on later ones.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import home.HomeViewModel

private class HomeViewModelInitializer(private val activity: FragmentActivity) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
}
