package se.velrivik.pitch.utils

import com.google.gson.annotations.SerializedName

/**
 * The app's remote config: feature switches and settings that the API's config route gives
 * ([update] at start, by the A/B config fetch); until then, and for each value the config leaves
 * out, the defaults below.
 */
class AnalyticsHelper private constructor() {

    @Volatile
    private var config = RemoteConfig()

    fun update(config: RemoteConfig) {
        this.config = config
    }

    fun features() = config.features
    fun roleWhitelist() = config.roleWhitelist
    fun settings() = config.settings
    fun appSettings() = config.appSettings
    fun premiumSettings() = config.premiumSettings
    fun roles() = config.roles
    fun adSettings() = config.adSettings
    fun zephrSettings() = config.zephrSettings
    fun ticketConfig() = config.ticketConfig
    fun getCurrency() = config.currency
    fun hasConsent() = config.analyticsEnabled

    /** Whether analytics are collected. */
    val isEnabled: Boolean get() = config.analyticsEnabled

    val useSavedTickets: Boolean get() = config.useSavedTickets

    data class RemoteConfig(
        @SerializedName("features") val features: Features = Features(),
        @SerializedName("role_whitelist") val roleWhitelist: RoleWhitelist = RoleWhitelist(),
        @SerializedName("settings") val settings: Settings = Settings(),
        @SerializedName("app_settings") val appSettings: AppSettings = AppSettings(),
        @SerializedName("premium_settings") val premiumSettings: PremiumSettings = PremiumSettings(),
        @SerializedName("roles") val roles: Roles = Roles(),
        @SerializedName("ad_settings") val adSettings: AdSettings = AdSettings(),
        @SerializedName("zephr_settings") val zephrSettings: ZephrSettings? = null,
        @SerializedName("ticket_config") val ticketConfig: TicketConfig = TicketConfig(),
        @SerializedName("use_saved_tickets") val useSavedTickets: Boolean = false,
        @SerializedName("analytics_enabled") val analyticsEnabled: Boolean = true,
        @SerializedName("currency") val currency: String = "SEK",
    )

    data class Features(
        @SerializedName("shop_enabled") val shopEnabled: Boolean = false,
        @SerializedName("role_access_enabled") val roleAccessEnabled: Boolean = true,
    )

    /** When enabled, only users whose role (lowercase) is listed pass. */
    data class RoleWhitelist(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("roles") val roles: List<String> = emptyList(),
    )

    data class Settings(
        @SerializedName("show_height") val showHeight: Boolean = true,
        @SerializedName("show_weight") val showWeight: Boolean = true,
        @SerializedName("format_top_title") val formatTopTitle: Boolean = false,
        @SerializedName("preload_enabled") val isPreloadEnabled: Boolean = false,
    )

    data class AppSettings(@SerializedName("uppercase_names") val uppercaseNames: Boolean = false)

    data class PremiumSettings(@SerializedName("restricted") val restricted: Boolean = true)

    /** With the admin role on, admins, moderators and the club comment under the admin label. */
    data class Roles(@SerializedName("admin_role") val adminRole: Boolean = false) {
        fun isAdminRole() = adminRole
    }

    data class AdSettings(@SerializedName("ads_enabled") val adsEnabled: Boolean = false)

    data class ZephrSettings(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("base_url") val baseUrl: String? = null,
        @SerializedName("experiment_base_url") val experimentBaseUrl: String? = null,
    )

    data class TicketConfig(@SerializedName("use_description_as_title") val useDescriptionAsTitle: Boolean = false)

    companion object {
        val instance = AnalyticsHelper()

        /** The language the app asks the server's texts in (the device's). */
        fun getLanguage(): String = java.util.Locale.getDefault().language
    }
}
