package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The coupon dialog's arguments: the cart's current coupon ("" without one). */
data class CouponArgs(val currentCoupon: String = "") : NavArgs {
    fun toBundle() = Bundle().apply { putString("currentCoupon", currentCoupon) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CouponArgs(bundle.getString("currentCoupon") ?: "")
    }
}
