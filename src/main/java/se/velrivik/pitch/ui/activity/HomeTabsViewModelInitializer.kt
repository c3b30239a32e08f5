/*
 * Returns the activity-scoped HomeTabsViewModel; ViewModelProvider creates it once per activity
 * and returns it on every later call.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import home.HomeTabsViewModel

private class HomeTabsViewModelInitializer(private val activity: FragmentActivity) : () -> HomeTabsViewModel {
    override fun invoke(): HomeTabsViewModel = ViewModelProvider(activity)[HomeTabsViewModel::class.java]
}
