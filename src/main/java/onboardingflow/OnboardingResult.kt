package onboardingflow

/** How the onboarding ended: with a login, a completed onboarding, or skipped. */
enum class OnboardingResult {
    LOGIN,
    ONBOARDING,
    SKIPPED_ONBOARDING
}
