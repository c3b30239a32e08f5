package events

import se.velrivik.pitch.analytics.AnalyticsEvent

/** A series opened from the list of series; whether it is marked new. */
class NewSeriesClickEvent(private val isNew: Boolean) : AnalyticsEvent("series_opened") {
    override val parameters: Map<String, Any?>
        get() = mapOf("is_new" to isNew)
}

/** A like (or unlike) tapped on a video or an article. */
object LikeEvents : AnalyticsEvent("like_tapped")
