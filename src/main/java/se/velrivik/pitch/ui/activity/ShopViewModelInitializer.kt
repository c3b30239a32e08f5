/*
 * Returns the ShopViewModel scoped to the given activity, created on the first request and
 * returned unchanged after that.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.ShopViewModel

private class ShopViewModelInitializer(private val activity: FragmentActivity) : () -> ShopViewModel {
    override fun invoke(): ShopViewModel = ViewModelProvider(activity)[ShopViewModel::class.java]
}
