package se.velrivik.pitch.utils

import config.PushProvider
import java.util.Locale

/**
 * The club's configuration of this app: its language, the sign-in SDK, the push services and the
 * analytics service. "UNDEFINED" marks an id the club has not set.
 */
object AppConfig {
    class AuthSettings(val enabled: Boolean, val stagingKey: String?, val productionKey: String?)

    class PushProviderSettings(val provider: PushProvider, val stagingAppId: String?, val productionAppId: String?)

    class PushSettings(val providers: List<PushProviderSettings>)

    class AnalyticsSettings(val enabled: Boolean, val applicationId: String, val poolId: String)

    /** The language the app is fixed to, or null to follow the device's. */
    fun currentLocale(): Locale? = null

    fun getAuthSettings() = AuthSettings(enabled = false, stagingKey = null, productionKey = null)

    fun getPushSettings(): PushSettings? = PushSettings(
        listOf(
            PushProviderSettings(PushProvider.FIREBASE, null, null),
            PushProviderSettings(PushProvider.ONE_SIGNAL, stagingAppId = "pitch-staging", productionAppId = "pitch"),
        )
    )

    fun getAnalyticsSettings() = AnalyticsSettings(enabled = false, applicationId = "UNDEFINED", poolId = "UNDEFINED")
}
