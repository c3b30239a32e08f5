/*
 * Premium onboarding step. It reads its arguments through the navArgs delegate, records a premium
 * view event once its binding exists, and never offers skipping.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import events.OnboardingEvents
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.databinding.FragmentGoPremiumBinding as OnboardingV2PremiumBinding
import x50.BaseOnboardingFragment
import x50.OnboardingV2PremiumArgs

class OnboardingV2PremiumFragment : BaseOnboardingFragment(null) {
    override val navArgs by navArgs<OnboardingV2PremiumArgs>()

    override fun onBindingCreated(binding: OnboardingV2PremiumBinding, savedInstanceState: Bundle?) {
        // The base setup runs before the analytics event is tracked.
        super.onBindingCreated(binding, savedInstanceState)
        OnboardingEvents.premiumView.track(AnalyticsHub.context)
    }

    override fun shouldShowSkip(): Boolean = false
}
