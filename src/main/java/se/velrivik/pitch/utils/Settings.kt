package se.velrivik.pitch.utils

import java.util.Locale

/** The club's settings as the screens read them: `Settings.current`. */
class Settings private constructor() {
    class Configuration(val anonymousAuth: Boolean)

    class Feature(val enabled: Boolean)

    /** The language the app is fixed to (its store listing's), or null to follow the device's. */
    fun storeLocale(): Locale? = AppConfig.currentLocale()

    fun configuration() = Configuration(anonymousAuth = true)

    /** Sign-in with a user token, offered where the club's sign-in SDK is set up. */
    fun userTokenFeature(): Feature? = Feature(AppConfig.getAuthSettings().enabled)

    companion object {
        val current = Settings()
    }
}
