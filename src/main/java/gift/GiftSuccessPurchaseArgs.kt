/*
 * Packs the bought gift's GiftPurchaseConfirmation into a Bundle as a Parcelable under "giftId"
 * and unpacks it again. The argument is required, so fromBundle throws IllegalArgumentException
 * when the key is missing or holds null.
 */
package gift

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftPurchaseConfirmation

/** The bought gift's arguments: its confirmation, which is what is shared. */
data class GiftSuccessPurchaseArgs(val giftId: GiftPurchaseConfirmation) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("giftId", this.giftId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftSuccessPurchaseArgs {
            bundle.setClassLoader(GiftSuccessPurchaseArgs::class.java.classLoader)
            val __giftId: GiftPurchaseConfirmation
            if (bundle.containsKey("giftId")) {
                // get returns the value untyped. A stored object of another type fails the cast
                // with ClassCastException instead of the argument error.
                __giftId = bundle.get("giftId") as GiftPurchaseConfirmation? ?: throw IllegalArgumentException("Argument \"giftId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"giftId\" is missing and does not have an android:defaultValue")
            }
            return GiftSuccessPurchaseArgs(__giftId)
        }
    }
}
