/*
 * Holds the remote config as a single immutable RemoteConfig snapshot in one shared instance.
 * [update] swaps the whole snapshot. Every instance accessor and companion shortcut reads the
 * current snapshot's field on each call, so none of them caches a value. The nested Gson-mapped
 * data classes name the JSON key of each value with SerializedName.
 */
package se.velrivik.pitch.utils

import com.google.gson.annotations.SerializedName
import sports.Branch
import stats.StatsSdk

/**
 * The app's remote config: feature switches and settings that the API's config route gives
 * ([update] at start, by the A/B config fetch); until then, and for each value the config leaves
 * out, the defaults below.
 */
class AnalyticsHelper private constructor() {

    /**
     * Volatile makes a snapshot swapped in by update on one thread visible to readers on other
     * threads. Each accessor reads the field once, so a caller that makes two calls may get values
     * from two different snapshots.
     */
    @Volatile
    private var config = RemoteConfig()
    /**
     * Created once with the helper. Update never touches it, so getFactory returns the same
     * factory for the helper's whole life.
     */
    private val statsFactory = StatsSdk.Factory()

    /**
     * Replaces the snapshot in one assignment and never merges it with the previous one. A value
     * is exactly what the new RemoteConfig holds.
     */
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
    /**
     * This is the one nullable section, with a default of null rather than an empty object, so
     * callers must handle null.
     */
    fun zephrSettings() = config.zephrSettings
    fun ticketConfig() = config.ticketConfig
    /**
     * Before any update, or when the config gives none, this is "SEK".
     */
    fun getCurrency() = config.currency
    /**
     * Reads the same flag as isEnabled. Because that flag defaults to true, analytics count as
     * consented before the first update.
     */
    fun hasConsent() = config.analyticsEnabled
    fun profileSections() = config.profileSections
    fun sportsConfig() = config.sportsConfig
    fun forzaEnabled() = config.forzaEnabled
    fun getFactory() = statsFactory

    /** Whether analytics are collected. */
    val isEnabled: Boolean get() = config.analyticsEnabled

    val useSavedTickets: Boolean get() = config.useSavedTickets

    /**
     * The snapshot that update installs. Each property's JSON key is given in its SerializedName,
     * which can differ from the Kotlin name.
     */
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
        @SerializedName("shop_links") val shopLinks: ShopLinks = ShopLinks(),
        @SerializedName("web_shop_config") val webShopConfig: WebShopConfig = WebShopConfig(),
        // Billing, gifts, the premium benefits' document
        @SerializedName("billing_config") val billingConfig: q40.BillingConfig = q40.BillingConfig(),
        @SerializedName("gift_config") val giftConfig: q40.GiftConfig = q40.GiftConfig(),
        @SerializedName("document_url") val documentUrl: String? = null,
        @SerializedName("profile_sections") val profileSections: AppComponent.ProfileSections = AppComponent.ProfileSections(),
        @SerializedName("sports_config") val sportsConfig: SportsConfig = SportsConfig(),
        /** Whether a match's live events come from the stats provider. */
        @SerializedName("forza_enabled") val forzaEnabled: Boolean = false,
    )

    /**
     * By default every switch is off except roleAccessEnabled.
     */
    data class Features(
        @SerializedName("shop_enabled") val shopEnabled: Boolean = false,
        @SerializedName("role_access_enabled") val roleAccessEnabled: Boolean = true,
        // Profile sections, premium and billing
        @SerializedName("subscription_enabled") val subscriptionEnabled: Boolean = false,
        @SerializedName("exclusive_subscriptions_enabled") val exclusiveSubscriptionsEnabled: Boolean = false,
        @SerializedName("trials_enabled") val trialsEnabled: Boolean = false,
        @SerializedName("trials_available") val trialsAvailable: Boolean = false,
        @SerializedName("wardrobe_enabled") val wardrobeEnabled: Boolean = false,
        @SerializedName("collect_id_enabled") val collectIdEnabled: Boolean = false,
        @SerializedName("vouchers_enabled") val vouchersEnabled: Boolean = false,
        @SerializedName("tickets_enabled") val ticketsEnabled: Boolean = false,
        @SerializedName("cashless_enabled") val cashlessEnabled: Boolean = false,
        @SerializedName("points_enabled") val pointsEnabled: Boolean = false,
        @SerializedName("gam_banner_enabled") val gamBannerEnabled: Boolean = false,
        @SerializedName("forza_gam_enabled") val forzaGamEnabled: Boolean = false,
        @SerializedName("banner_ads_enabled") val bannerAdsEnabled: Boolean = false,
    )

    /** When enabled, only users whose role (lowercase) is listed pass. */
    data class RoleWhitelist(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("roles") val roles: List<String> = emptyList(),
    )

    /**
     * By default height and weight are shown, while the top-title formatting and preloading are
     * off.
     */
    data class Settings(
        @SerializedName("show_height") val showHeight: Boolean = true,
        @SerializedName("show_weight") val showWeight: Boolean = true,
        @SerializedName("format_top_title") val formatTopTitle: Boolean = false,
        @SerializedName("preload_enabled") val isPreloadEnabled: Boolean = false,
    )

    data class AppSettings(@SerializedName("uppercase_names") val uppercaseNames: Boolean = false)

    /**
     * Premium content counts as restricted unless the config says otherwise.
     */
    data class PremiumSettings(@SerializedName("restricted") val restricted: Boolean = true)

    /** With the admin role on, admins, moderators and the club comment under the admin label. */
    data class Roles(@SerializedName("admin_role") val adminRole: Boolean = false) {
        // Returns the flag as it is, with no further check.
        fun isAdminRole() = adminRole
    }

    data class AdSettings(@SerializedName("ads_enabled") val adsEnabled: Boolean = false)

    /**
     * Enabled and the two URLs are separate values, so either URL can be null even when enabled is
     * true.
     */
    data class ZephrSettings(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("base_url") val baseUrl: String? = null,
        @SerializedName("experiment_base_url") val experimentBaseUrl: String? = null,
    )

    data class TicketConfig(@SerializedName("use_description_as_title") val useDescriptionAsTitle: Boolean = false)

    /** The club web shop's pages, given by the config. */
    data class ShopLinks(
        @SerializedName("merch_url") val merchUrl: String = "",
        @SerializedName("tickets_url") val ticketsUrl: String = "",
        @SerializedName("hospitality_url") val hospitalityUrl: String = "",
    )

    data class WebShopConfig(@SerializedName("home_url") val homeUrl: String = "")

    /** The sports that have a page under the team tab, in tab order, and whether tables hide their trends. */
    data class SportsConfig(
        @SerializedName("branches") val branches: List<Branch> = listOf(Branch.FOOTBALL),
        @SerializedName("hide_trends") val hideTrends: Boolean = false,
    )

    /**
     * The static shortcuts read instance.config, the same volatile field that the instance
     * accessors use, so both ways see the same update.
     */
    companion object {
        /**
         * The constructor is private, so this is the only instance. It is created when the class
         * is first loaded.
         */
        val instance = AnalyticsHelper()

        /**
         * A getter rather than a stored value, so each access reads the snapshot current at that
         * moment.
         */
        val shopLinks get() = instance.config.shopLinks
        val webShopConfig get() = instance.config.webShopConfig
        // The remote config's billing, gift and feature values
        fun featureFlags() = instance.config.features
        fun billingConfig() = instance.config.billingConfig
        fun giftConfig() = instance.config.giftConfig
        /**
         * Null until a config supplies a document_url.
         */
        fun getDocumentUrl() = instance.config.documentUrl
        /** The language the app asks the server's texts in (the device's). */
        fun getLanguage(): String = java.util.Locale.getDefault().language
    }
}
