package se.velrivik.pitch.analytics.taxonomy.subscription

/** Where the premium offer was opened from, as analytics names it. */
enum class SubscriptionSourceView(val value: String) {
    NO_ARGUMENT("none"),
    ONBOARDING("onboarding"),
    PROFILE("profile"),
    SHOP("shop"),
    SOCIAL("social")
}
