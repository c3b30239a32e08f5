package profileevents

import se.velrivik.pitch.analytics.AnalyticsEvent

/** How the user touched the profile: a tap, taps in a row (rage tap) or a swipe. */
class InteractionEvent(type: Type) : AnalyticsEvent("profile_interaction") {
    enum class Type { TAP, RAGE_TAP, SWIPE }

    override val parameters: Map<String, Any?> = mapOf("type" to type.name.lowercase())
}

/** The mute dialog was opened. */
class MuteDialogEvent : AnalyticsEvent("profile_mute_dialog")
