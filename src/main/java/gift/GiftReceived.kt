/*
 * Holds the received-gift screen's required giftId argument and shows the loaded gift.
 * GiftReceivedArgs packs the id into a Bundle and unpacks it, failing when it is missing or null.
 * GiftReceivedObserver takes each Result from the fragment's live data and shows either the gift
 * or the error on the fragment's binding.
 */
package gift

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import se.velrivik.pitch.databinding.FragmentSubscriptionGiftReceivedBinding
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails
import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionGiftReceivedFragment

/** The received gift's arguments: its id. */
data class GiftReceivedArgs(val giftId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("giftId", this.giftId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftReceivedArgs {
            bundle.setClassLoader(GiftReceivedArgs::class.java.classLoader)
            val __giftId: String?
            if (bundle.containsKey("giftId")) {
                __giftId = bundle.getString("giftId")
                // getString gives null both for an explicit null and for a non-string value under
                // the key, and both are refused here.
                if (__giftId == null) {
                    throw IllegalArgumentException("Argument \"giftId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftId\" is missing and does not have an android:defaultValue")
            }
            return GiftReceivedArgs(__giftId)
        }
    }
}

/** The gift, or why it could not be had, on the screen. */
class GiftReceivedObserver(private val fragment: SubscriptionGiftReceivedFragment) : Observer<Result<GiftDetails>> {
    override fun onChanged(value: Result<GiftDetails>) {
        // The cast assumes the fragment's binding is this screen's binding. Any other binding
        // throws ClassCastException.
        val binding = fragment.binding as FragmentSubscriptionGiftReceivedBinding
        value.fold(onSuccess = { binding.showGift(it) }, onFailure = { binding.showError(it) })
    }
}
