package fragments

import android.view.View
import se.velrivik.pitch.model.entities.subscriptionBenefits.OpenDocumentClick
import se.velrivik.pitch.utils.AnalyticsHelper
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentGoPremiumBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.errorMessage
import viewmodel.PurchaseViewModel

/**
 * The premium offer: the subscriptions of the remote config's billing (only the exclusive ones for a
 * season ticket holder), each bought at the store; the user's premium access once the server has it.
 */
abstract class BasePremiumFragment(private val seasonTicketHolder: Boolean?) :
    BaseBindingFragment<FragmentGoPremiumBinding>(R.layout.fragment_go_premium) {

    /** The screen's navigation arguments. */
    abstract val adapter: NavArgs

    open val isBottomNavVisible: Boolean = false

    open val navBarColor: Int? = null

    override val showBottomNav: Boolean? get() = isBottomNavVisible

    override val navigationBarColor: Int? get() = navBarColor

    private val purchaseViewModel: PurchaseViewModel by activityViewModels()

    /** Loads again what the offer rests on. */
    abstract fun refresh()

    override fun onBindingCreated(binding: FragmentGoPremiumBinding, savedInstanceState: Bundle?) {
        binding.showSubscriptions(Subscription.getValues(requireContext(), seasonTicketHolder == true)) { subscription ->
            purchaseViewModel.purchase(requireActivity(), subscription.sku)
        }
        LiveDataUtils.observe(purchaseViewModel.result, this) { result ->
            binding.status.text = result.fold(
                onSuccess = { getString(R.string.premium_purchase_pending) },
                onFailure = { errorMessage(requireContext(), it) }
            )
        }
        LiveDataUtils.observe(CurrentUser.userLiveData, this) { user ->
            if (user?.isGoldMember == true) binding.status.text = getString(R.string.premium_member)
        }
        // The premium terms, where the remote config names them
        binding.document.visibility = if (AnalyticsHelper.getDocumentUrl() != null) View.VISIBLE else View.GONE
        binding.document.setOnClickListener { OpenDocumentClick(it) }
        refresh()
    }
}
