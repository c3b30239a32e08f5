package events

import se.velrivik.pitch.analytics.AnalyticsContext

/** Analytics events of the onboarding. */
enum class OnboardingEvents(val eventName: String) {
    OPENED("onboarding_opened"),
    premiumView("onboarding_premium_view");

    fun track(context: AnalyticsContext) = context.logEvent(eventName, emptyMap())
}

/** Analytics events of skipping the onboarding. */
enum class SkipOnboardingEvents(val eventName: String) {
    SKIPPED("onboarding_skipped");

    fun track(context: AnalyticsContext) = context.logEvent(eventName, emptyMap())
}

/** Analytics events of the login sheet. */
enum class AuthEvents(val eventName: String) {
    registerClick("register_click");

    fun track(context: AnalyticsContext) = context.logEvent(eventName, emptyMap())
}
