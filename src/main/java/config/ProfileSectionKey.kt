package config

/** The profile's sections as the remote config names them. */
enum class ProfileSectionKey {
    MYPOINTS, SUBSCRIPTION_SHELF, COLLECT_ID, SUBSCRIPTION, BANNER, GAM_BANNER, FORZA_GAM_BANNER,
    VOUCHERS, TICKETS, NOTIFICATIONS, WARDROBE, INVITE_FRIEND, CASHLESS_STANDARD
}
