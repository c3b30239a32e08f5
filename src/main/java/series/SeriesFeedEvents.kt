package series

import se.velrivik.pitch.analytics.AnalyticsEvent

/** A series opened from the feed ([isNew]: one marked new). */
class SeriesClickEvent(isNew: Boolean) : AnalyticsEvent("series_click") {
    override val parameters: Map<String, Any?> = mapOf("is_new" to isNew)
}

/** A feed item of a series liked. */
object SeriesFeedItemEvent : AnalyticsEvent("series_feed_item")

/** The list of series opened. */
object SeriesListEvent : AnalyticsEvent("series_list")
