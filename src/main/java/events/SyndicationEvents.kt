package events

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Analytics events of syndicated content (series). */
object SyndicationEvents {
    val syndicationVideoShared = object : AnalyticsEvent("syndication_video_shared") {}
}
