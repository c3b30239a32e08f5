package tasks

/**
 * What a comment handler's onOpenOnboarding gives back: every screen that implements it opens the
 * onboarding through MainActivity and returns that call's result (nothing when it has no MainActivity).
 */
typealias OnboardingTask = Unit?
