/*
 * Shows the onboarding step that checks premium status. It lazily switch-maps message data from
 * the activity-scoped PremiumViewModel into a LiveData, which onBindingCreated observes with a
 * MessagesObserver bound to the layout. navigateToPremium records a PremiumStatusEvent, then opens
 * the premium screen with ONBOARDING as the subscription source. On view teardown, the list's item
 * animator and the system UI flags are reset before the base class cleans up.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import se.velrivik.pitch.analytics.AnalyticsHub
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.NavHostFragment
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentOnboardingV2CheckPremiumBinding
import events.PremiumStatusEvent
import premiumcheck.MessageListAdapterBuilder
import premiumcheck.MessagesObserver
import premiumcheck.PremiumDirections
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DelayedMapper
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.NavigationUtils
import w70.LoginProviderViewModel
import viewmodels.PremiumViewModel

internal class CheckPremiumFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_onboarding_v2_check_premium) {

    private val onboardingViewModel: LoginProviderViewModel by activityViewModels()
    /**
     * Both view models are scoped to the hosting activity, so their state is shared with other
     * fragments of that activity.
     */
    private val premiumViewModel: PremiumViewModel by activityViewModels()

    val isChecking = MutableLiveData(false)

    /**
     * Built on first use rather than at construction; switchMap derives a new source each time
     * postOnboardingMessages emits.
     */
    private val messagesLiveData: LiveData<List<PostOnboardingMessages.Message>> by lazy {
        Transformations.switchMap(premiumViewModel.postOnboardingMessages, DelayedMapper(Delay, MessageMapper(this)))
    }

    override val statusBarColor: Int? = R.color.text_04
    val freeMemberLabelRes: Int = R.string.free_member
    val premiumMemberLabelRes: Int = R.string.premium_member

    fun navigateToPremium(isPremium: Boolean) {
        // The analytics event is sent before the navigation call, whatever that call's outcome.
        PremiumStatusEvent(isPremium).track(AnalyticsHub.context)
        NavigationUtils.navigateSafe(
            NavHostFragment.findNavController(this),
            PremiumDirections(
                SubscriptionSourceView.ONBOARDING
            )
        )
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast expects the layout given to the base constructor to produce a
        // FragmentOnboardingV2CheckPremiumBinding; any other binding type throws
        // ClassCastException.
        with(binding as FragmentOnboardingV2CheckPremiumBinding) {
            LiveDataUtils.observe(messagesLiveData, this@CheckPremiumFragment, MessagesObserver(binding))
        }
    }

    override fun onDestroyView() {
        (binding as FragmentOnboardingV2CheckPremiumBinding).apply {
            rvMessages.itemAnimator = null
        }
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The base class teardown runs last, after the binding and view have been used above.
        super.onDestroyView()
    }

    private val messageListAdapter by lazy {
        MessageListAdapterBuilder().apply {
            width = 84
            height = 189
            putExtra(102, messagesLiveData)
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }
}
