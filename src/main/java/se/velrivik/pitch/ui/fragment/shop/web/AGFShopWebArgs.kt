/*
 * Carries which web shop tab to open, stored as a serialized enum under "shopWebTabType". When the
 * key is absent, TICKETING is used.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType

/** The club web shop's arguments: the tab it opens on. */
data class AGFShopWebArgs(val shopWebTabType: ShopWebTabType = ShopWebTabType.TICKETING) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The enum is stored as Serializable, which every Kotlin enum implements.
        result.putSerializable("shopWebTabType", this.shopWebTabType as Serializable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AGFShopWebArgs {
            bundle.setClassLoader(AGFShopWebArgs::class.java.classLoader)
            val __shopWebTabType = if (bundle.containsKey("shopWebTabType")) {
                // A key that is present but holds null is rejected; only an absent key falls back
                // to the default.
                bundle.getSerializable("shopWebTabType") as ShopWebTabType? ?: throw IllegalArgumentException("Argument \"shopWebTabType\" is marked as non-null but was passed a null value.")
            } else {
                ShopWebTabType.TICKETING
            }
            return AGFShopWebArgs(__shopWebTabType)
        }
    }
}
