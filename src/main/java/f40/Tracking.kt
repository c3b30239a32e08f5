package f40

import se.velrivik.pitch.analytics.AnalyticsContext
import se.velrivik.pitch.analytics.AnalyticsEvent
import h40.OnboardingTracking
import java.util.WeakHashMap

/** A value the analytics keep for the session, e.g. how far the onboarding got. */
class TrackedProperty<T>(val name: String, private val default: T) {
    @Suppress("UNCHECKED_CAST")
    fun get(context: AnalyticsContext): T = (values[context]?.get(name) as T?) ?: default
}

private val values = WeakHashMap<AnalyticsContext, MutableMap<String, Any?>>()

/** Keeps [value] as [property] of the session and logs it. */
fun <T> AnalyticsContext.put(property: TrackedProperty<T>, value: T) {
    values.getOrPut(this) { mutableMapOf() }[property.name] = value
    logEvent("property_${property.name}", mapOf("value" to value.toString()))
}

object TrackedProperties {
    val onboardingState = TrackedProperty<Any>("onboarding_state", OnboardingTracking.State())
}

/** Analytics events of screens opened. */
object ViewEvents {
    val openLogin = object : AnalyticsEvent("view_open_login") {}
}
