package flags

/** A build flag: its name and the value it has in this build. */
class Flag(val name: String, val value: Any)

/** The app's build flags. */
object Flags {
    val crashlyticsDisabled = Flag("crashlytics_disabled", false)
}

/** The features a club's app can turn on, with this build's values. */
enum class FeatureFlag(val value: Any) {
    BIOMETRIC_LOGIN(true),
    SKIP_ONBOARDING(true),
    EXPERIMENT_ON_ACCOUNT(false)
}
