package h40

object OnboardingTracking {
    /** How far the onboarding got: whether its chat was left ([stopped]). */
    data class State(val stopped: Boolean = false)
}
