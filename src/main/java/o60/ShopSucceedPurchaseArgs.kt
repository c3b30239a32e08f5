/*
 * Writes the purchase argument into a Bundle and reads it back. toBundle picks Parcelable or
 * Serializable storage from the Purchase class, and fromBundle rejects a missing or null purchase.
 */
package o60

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.response.shop.Purchase

/** The succeeded purchase's arguments: the purchase. */
data class ShopSucceedPurchaseArgs(val purchase: Purchase) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen at run time from the Purchase class, and Parcelable is tried before
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Purchase::class.java)) {
            result.putParcelable("purchase", this.purchase as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Purchase::class.java)) {
            result.putSerializable("purchase", this.purchase as Serializable)
        } else {
            // A Purchase class that is neither Parcelable nor Serializable cannot be stored, so
            // this throws.
            throw UnsupportedOperationException(Purchase::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopSucceedPurchaseArgs {
            bundle.setClassLoader(ShopSucceedPurchaseArgs::class.java.classLoader)
            // Two separate errors are kept apart: here the key is absent, and in the next line it
            // is present but null.
            if (!bundle.containsKey("purchase")) throw IllegalArgumentException("Required argument \"purchase\" is missing and does not have an android:defaultValue")
            val __purchase = bundle.get("purchase") as Purchase? ?: throw IllegalArgumentException("Argument \"purchase\" is marked as non-null but was passed a null value.")
            return ShopSucceedPurchaseArgs(__purchase)
        }
    }
}
