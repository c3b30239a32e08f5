package promotions

import se.velrivik.pitch.analytics.AnalyticsEvent

/** The quiz explanation's banner was clicked. */
object BannerClickedEvent : AnalyticsEvent("quiz_explanation_banner_click")
