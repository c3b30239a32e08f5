package config

/** The push services a club's app can register with. */
enum class PushProvider {
    FIREBASE,
    ONE_SIGNAL
}
