package se.velrivik.pitch.utils

import flags.FeatureFlag

/** The values of the app's feature flags. */
object FeatureFlags {
    fun getValue(flag: FeatureFlag): Any = flag.value

    fun isSkipOnboardingAllowed(): Boolean = getValue(FeatureFlag.SKIP_ONBOARDING) as Boolean

    fun experimentOnAccount(): Boolean = getValue(FeatureFlag.EXPERIMENT_ON_ACCOUNT) as Boolean
}
