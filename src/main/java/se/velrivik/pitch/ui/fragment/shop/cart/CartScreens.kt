package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dialogs.ConfirmationDialogData
import se.velrivik.pitch.model.entities.response.shop.CartState

/** The pickers of an address, in the order they chain. */
const val COUNTRY_PICKER = 0
const val CITY_PICKER = 1
const val DISTRICT_PICKER = 2

/** Asks the question of [data]; confirming runs its action. */
fun Fragment.showDialog(data: ConfirmationDialogData) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(data.message ?: getString(R.string.shop_cart_leave_message))
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> data.onConfirm() }
        .show()
}

fun Fragment.showErrorDialog(data: ConfirmationDialogData?) {
    data?.let { showDialog(it) }
}

fun Fragment.showErrorMessage(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}

/** The cart with the coupon applied: the cart screen hears of the code and the dialog closes. */
class CouponResultObserver(private val dialog: ShopCouponDialog) : Observer<CartState> {
    override fun onChanged(value: CartState) {
        ViewModelProvider(dialog.requireActivity())[ShopCouponDialog.CouponViewModel::class.java]
            .couponEvents.value = value.couponCode ?: ""
        dialog.dismiss()
    }
}
