package chatanalytics

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Analytics events of the club chats. */
object ChatEvents {
    val openList = object : AnalyticsEvent("chats_list_open") {}
}
