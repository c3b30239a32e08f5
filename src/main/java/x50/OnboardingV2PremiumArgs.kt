/*
 * Moves the premium offer's source view to and from a Bundle under "premiumPath". The type is
 * checked at run time against Parcelable and Serializable to choose how the value is stored.
 * fromBundle throws when the stored value is null or when the type is neither of the two.
 */
package x50

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView

/** The onboarding premium offer's arguments: where it was opened from. */
data class OnboardingV2PremiumArgs(
    val premiumPath: se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first. If SubscriptionSourceView is neither Parcelable nor
        // Serializable, nothing is put and the Bundle is returned empty, so fromBundle then yields
        // NO_ARGUMENT.
        if (Parcelable::class.java.isAssignableFrom(se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView::class.java)) {
            result.putParcelable("premiumPath", this.premiumPath as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView::class.java)) {
            result.putSerializable("premiumPath", this.premiumPath as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingV2PremiumArgs {
            bundle.setClassLoader(OnboardingV2PremiumArgs::class.java.classLoader)
            val __premiumPath: se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
            if (bundle.containsKey("premiumPath")) {
                if (Parcelable::class.java.isAssignableFrom(se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView::class.java) ||
                    Serializable::class.java.isAssignableFrom(se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView::class.java)) {
                    // bundle.get reads the value whichever way it was stored. A key that is
                    // present with a null value throws IllegalArgumentException instead of falling
                    // back to NO_ARGUMENT.
                    __premiumPath = bundle.get("premiumPath") as se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView? ?: throw IllegalArgumentException("Argument \"premiumPath\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives NO_ARGUMENT, the same default the constructor uses.
                __premiumPath = SubscriptionSourceView.NO_ARGUMENT
            }
            return OnboardingV2PremiumArgs(__premiumPath)
        }
    }
}
