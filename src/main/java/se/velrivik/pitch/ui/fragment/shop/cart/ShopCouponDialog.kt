/*
 * Prefills a coupon dialog from its navigation arguments and hooks its result stream to an
 * observer. Text and length live in a fragment-scoped view model, while an activity-scoped one
 * carries coupon events beyond the dialog.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.ViewDialogShopCouponBinding
import livedata.SingleLiveEvent
import navargs.CouponArgs
import se.velrivik.pitch.utils.BindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.ShopCouponViewModel

class ShopCouponDialog : BindingFragment<ViewDialogShopCouponBinding>(R.layout.view_dialog_shop_coupon) {

    /*
    * Bottom sheet dialog for the coupon of the shop cart
    * */
    override val instanceVariableId: Int = 61

    /**
     * Fragment-scoped, so it is cleared when this dialog is destroyed for good.
     */
    private val couponViewModel: ShopCouponViewModel by viewModels()
    /**
     * Shared with the host activity, so other fragments there reach the same instance.
     */
    private val localViewModel: CouponViewModel by activityViewModels()
    private val couponArgs: CouponArgs by navArgs()

    override fun onBindingCreated(binding: ViewDialogShopCouponBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        LiveDataUtils.observe(couponViewModel.couponResult, this, CouponResultObserver(this))
        val currentCoupon = couponArgs.currentCoupon
        couponViewModel.couponText.value = currentCoupon
        // postValue applies the length on a later main-thread pass; a six-character prefilled code
        // gives 6.
        couponViewModel.couponLength.postValue(currentCoupon.length)
    }

    // Applies the bottom sheet dialog theme
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    class CouponViewModel(app: Application) : AndroidViewModel(app) {
        val couponEvents = SingleLiveEvent<String>()
    }
}
