package tracking

import se.velrivik.pitch.analytics.AnalyticsEvent
import se.velrivik.pitch.analytics.AnalyticsHub

/** Sends the event to the app's analytics. */
fun AnalyticsEvent.dispatch() = AnalyticsHub.track(this)
