package bannerevents

import se.velrivik.pitch.analytics.AnalyticsEvent

/** A click on the profile's banner. */
object ProfileBannerClickEvent : AnalyticsEvent("profile_banner_click")
