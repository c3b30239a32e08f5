package analyticsevents

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Clicks on the social page's banners. */
object UnansweredFirstBanner : AnalyticsEvent("social_unanswered_first_banner_click")

object UnansweredSecondBanner : AnalyticsEvent("social_unanswered_second_banner_click")
