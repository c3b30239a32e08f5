/*
 * Holds the standard shop screen and a guest premium click action. When the view model reports
 * premium as available, the action opens the go-premium destination with the shop as subscription
 * source. Otherwise it shows a chat bubble asking the guest to finish registering.
 */
package se.velrivik.pitch.ui.fragment.shop.web.standard

import se.velrivik.pitch.itembinding.ClickAction
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentStandardShopBinding
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.ui.activity.mainActivity
import standardshop.StandardShopViewModel

class StandardShopWebHolderFragment : BaseBindingFragment<FragmentStandardShopBinding>(R.layout.fragment_standard_shop) {

    private val viewModel: StandardShopViewModel by viewModels()

    private val guestPremiumAction = ClickAction {
        if (viewModel.premiumAvailable) {
            val navController = findNavController()
            val premiumPath = SubscriptionSourceView.SHOP
            // Arguments for the go-premium destination
            val arguments = Bundle()
            // Puts the source under premiumPath as a Parcelable if its type implements Parcelable,
            // or else as a Serializable. If it is neither, the bundle is sent without that key.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                arguments.putParcelable("premiumPath", premiumPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                arguments.putSerializable("premiumPath", premiumPath)
            }
            navController.navigate(R.id.action_global_goPremium, arguments, null, null)
        } else {
            // Nothing is shown when mainActivity is null.
            mainActivity?.showChatBubble(getString(R.string.guest_user_finish_registration))
        }
    }

}
