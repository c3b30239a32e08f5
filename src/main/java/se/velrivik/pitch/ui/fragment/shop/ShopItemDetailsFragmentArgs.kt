/*
 * Carries the item id between screens in a Bundle under the key "itemId". Both directions must use
 * the same key, and the id has no default, so reading a Bundle without it fails.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.navigation.NavArgs

/** The shop item details' arguments. */
data class ShopItemDetailsFragmentArgs(
    val itemId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopItemDetailsFragmentArgs {
            bundle.setClassLoader(ShopItemDetailsFragmentArgs::class.java.classLoader)
            val __itemId: Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                // Zero is a valid id, so a missing id is detected with containsKey rather than
                // with getInt's fallback of 0.
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            return ShopItemDetailsFragmentArgs(__itemId)
        }
    }
}
