package tasks

/** A request to open the onboarding: for log-in or sign-up, and whether it must be completed to go on. */
data class OnboardingTask(val login: Boolean, val isRequired: Boolean)
