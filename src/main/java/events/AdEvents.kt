package events

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Analytics events of the ad banners. */
object AdEvents {
    val clickedOnPitchInfoAdsBannerMatches = object : AnalyticsEvent("clicked_on_pitch_info_ads_banner_matches") {}
}
