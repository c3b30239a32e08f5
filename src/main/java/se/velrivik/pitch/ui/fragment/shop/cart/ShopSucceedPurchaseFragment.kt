/*
 * Shows a completed shop purchase. The Purchase passed through navigation arguments is handed to
 * an activity-scoped view model when the binding is created. The bottom navigation is made visible
 * each time the fragment starts.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import c80.ShopSucceedPurchaseViewModel
import o60.ShopSucceedPurchaseArgs
import se.velrivik.pitch.databinding.ShopSucceedPurchaseFragmentBinding as FragmentShopSucceedPurchaseBinding
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.setBottomNavVisible

class ShopSucceedPurchaseFragment : BaseBindingFragment<ViewDataBinding>(R.layout.shop_succeed_purchase_fragment) {
  override val showBottomNav: Boolean = true
  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    binding as FragmentShopSucceedPurchaseBinding
    val purchase: Purchase = purchaseArgs.purchase
    purchaseViewModel.setPurchase(purchase)

  }

  override fun onStart() {
    super.onStart()
    // Does nothing when the fragment has no view.
    view?.setBottomNavVisible(true)
  }

  /**
   * Activity scope lets other screens of the same activity share the purchase set here.
   */
  private val purchaseViewModel: ShopSucceedPurchaseViewModel by activityViewModels()
  private val purchaseArgs: ShopSucceedPurchaseArgs by navArgs()
}
