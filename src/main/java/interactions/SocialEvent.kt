package interactions

import se.velrivik.pitch.analytics.AnalyticsEvent

/** Something done on a social screen ([screen]). */
class SocialEvent(private val screen: String, name: String) : AnalyticsEvent(name) {
    override val parameters: Map<String, Any?>
        get() = mapOf("screen" to screen)
}
