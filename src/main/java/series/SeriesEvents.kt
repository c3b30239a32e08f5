package series

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Analytics events of series. */
object SeriesEvents {
    val viewEvent = object : AnalyticsEvent("series_view") {}
}
