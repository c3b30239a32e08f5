/*
 * Returns the ResultViewModel nested in ShopLoginDialogFragment, scoped to the given activity.
 * Anything that asks through the same activity gets the same instance, so a result stored there
 * can be read elsewhere.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment

private class ShopLoginResultViewModelInitializer(private val activity: FragmentActivity) :
	() -> ShopLoginDialogFragment.ResultViewModel {
	override fun invoke(): ShopLoginDialogFragment.ResultViewModel =
		ViewModelProvider(activity)[ShopLoginDialogFragment.ResultViewModel::class.java]
}
