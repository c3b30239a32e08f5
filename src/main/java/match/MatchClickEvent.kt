package match

import se.velrivik.pitch.analytics.AnalyticsEvent

/** A match opened, from where ([source]). */
class MatchClickEvent(source: Source) : AnalyticsEvent("match_click") {
    enum class Source {
        FEED
    }

    override val parameters: Map<String, Any?> = mapOf("source" to source.name.lowercase())
}
