/*
 * Three analytics events, one for each feed banner position, each with its own fixed event name.
 */
package banner

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Clicks on the feed's banners. */
object FirstBannerClickEvent : AnalyticsEvent("feed_first_banner_click")

object SecondBannerClickEvent : AnalyticsEvent("feed_second_banner_click")

object ThirdBannerClickEvent : AnalyticsEvent("feed_third_banner_click")
