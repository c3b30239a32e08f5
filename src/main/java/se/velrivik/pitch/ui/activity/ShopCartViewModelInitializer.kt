/*
 * Returns the activity-scoped ShopCartViewModel, created by ViewModelProvider on first use and
 * shared by all later callers for that activity.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import c80.ShopCartViewModel

private class ShopCartViewModelInitializer(private val activity: FragmentActivity) : () -> ShopCartViewModel {
    override fun invoke(): ShopCartViewModel = ViewModelProvider(activity)[ShopCartViewModel::class.java]
}
