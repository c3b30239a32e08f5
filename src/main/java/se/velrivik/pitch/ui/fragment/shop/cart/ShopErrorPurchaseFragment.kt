/*
 * Shows a purchase error screen with a message from navigation arguments and forces right-to-left
 * layout on its view at each start.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.ShopErrorPurchaseFragmentBinding
import navargs.ShopErrorPurchaseArgs
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LocaleUtils

class ShopErrorPurchaseFragment : BaseBindingFragment<ShopErrorPurchaseFragmentBinding>(R.layout.shop_error_purchase_fragment) {

    val shouldShowBack = true

    private val args: ShopErrorPurchaseArgs by navArgs()

    /**
     * Lazy, so the arguments are read only on first access.
     */
    private val errorMessage by lazy { args.errorMessage }

    override fun onStart() {
        super.onStart()
        view?.let { LocaleUtils.setRtl(it, true) }
    }


}
