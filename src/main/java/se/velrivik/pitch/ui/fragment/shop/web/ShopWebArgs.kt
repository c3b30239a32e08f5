/*
 * Has the same shape as the other web shop arguments, but uses the key "type" and defaults to
 * MERCH. Because the keys differ, a Bundle written by one class and read by the other falls back
 * to the default.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment.ShopWebTabType

/** The club web shop's arguments: the tab it opens on. */
data class ShopWebArgs(val type: ShopWebTabType = ShopWebTabType.MERCH) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("type", this.type as Serializable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopWebArgs {
            bundle.setClassLoader(ShopWebArgs::class.java.classLoader)
            val __type = if (bundle.containsKey("type")) {
                // A key that is present but holds null throws instead of taking MERCH.
                bundle.getSerializable("type") as ShopWebTabType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                ShopWebTabType.MERCH
            }
            return ShopWebArgs(__type)
        }
    }
}
