package se.velrivik.pitch.analytics

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** A receiver of the app's analytics: named events with parameters, and screen views. */
interface AnalyticsProvider {
    fun logEvent(name: String, parameters: Map<String, Any?>)

    fun logScreenView(screenName: String, screenClass: String)
}

/** The app's analytics (made by the application with its context): what is tracked goes to each provider. */
@Suppress("UNUSED_PARAMETER")
class AnalyticsContext(context: Context, vararg providers: AnalyticsProvider) {
    private val providers = providers.toList()

    fun logEvent(name: String, parameters: Map<String, Any?>) = providers.forEach { it.logEvent(name, parameters) }

    fun logScreenView(screenName: String, screenClass: String) =
        providers.forEach { it.logScreenView(screenName, screenClass) }
}

/** An analytics event; [track] sends its name and parameters to the context's providers. */
abstract class AnalyticsEvent(val name: String) {
    open val parameters: Map<String, Any?>
        get() = emptyMap()

    fun track(context: AnalyticsContext) = context.logEvent(name, parameters)
}

/** Where the app's analytics go; the application sets [context] at start. */
object AnalyticsHub {
    lateinit var context: AnalyticsContext

    fun track(event: AnalyticsEvent) = event.track(context)

    fun trackScreenView(view: AnalyticsView, screenClass: String) = context.logScreenView(view.screenName, screenClass)

    /** Reports a caught exception (to the crash reports). */
    fun ex(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}

/** Crashlytics as an analytics provider (made with the application): what is tracked becomes breadcrumbs of its crash reports. */
@Suppress("UNUSED_PARAMETER")
class CrashlyticsProvider(context: Context) : AnalyticsProvider {
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun logEvent(name: String, parameters: Map<String, Any?>) = crashlytics.log("event $name $parameters")

    override fun logScreenView(screenName: String, screenClass: String) = crashlytics.log("screen $screenName ($screenClass)")
}

/**
 * Stand-in for the AWS (Pinpoint) analytics provider: its SDK is not served, so events and screen
 * views go to the Android log only.
 */
class AwsAnalyticsProvider : AnalyticsProvider {
    override fun logEvent(name: String, parameters: Map<String, Any?>) {
        Log.i(TAG, "$name $parameters")
    }

    override fun logScreenView(screenName: String, screenClass: String) {
        Log.i(TAG, "screen $screenName ($screenClass)")
    }

    private companion object {
        const val TAG = "AwsAnalytics"
    }
}
