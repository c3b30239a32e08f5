package playerevents

import se.velrivik.pitch.analytics.AnalyticsEvent

/** The video player's analytics events. */
object PlayerEvents {
    val videoStarted = object : AnalyticsEvent("video_started") {}
}
