package destinations

import se.velrivik.pitch.analytics.AnalyticsEvent

/** The web shop's merch tab was opened. */
object MerchDestination : AnalyticsEvent("web_shop_merch_opened")
