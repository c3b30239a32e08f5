package events

import se.velrivik.pitch.analytics.AnalyticsEvent

/** The onboarding's premium check went on to the offer, the user being premium or not. */
class PremiumStatusEvent(private val isPremium: Boolean) : AnalyticsEvent("onboarding_premium_status") {
    override val parameters: Map<String, Any?>
        get() = mapOf("is_premium" to isPremium)
}

/** The onboarding's card video ended and the premium screens follow. */
class PremiumScreenEvent(private val isSuccess: Boolean) : AnalyticsEvent("onboarding_premium_screen") {
    override val parameters: Map<String, Any?>
        get() = mapOf("is_success" to isSuccess)
}
