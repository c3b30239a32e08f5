/*
 * Navigation directions to the premium screen, carrying the source view under the "premiumPath"
 * argument.
 */
package premiumcheck

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import java.io.Serializable

/** From the onboarding's premium check to the premium offer, with where it was opened from. */
data class PremiumDirections(val premiumPath: SubscriptionSourceView = SubscriptionSourceView.NO_ARGUMENT) : NavDirections {
    override fun getActionId(): Int = R.id.action_checkPremium_to_premium

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The argument goes in as Parcelable or Serializable, whichever the type implements, with
        // Parcelable checked first. If it implements neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
            result.putParcelable("premiumPath", this.premiumPath as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
            result.putSerializable("premiumPath", this.premiumPath as Serializable)
        }
        return result
    }
}
