package analyticsscreen

import se.velrivik.pitch.analytics.AnalyticsView

/** A screen that names the screen view tracked for it. */
interface AnalyticsViewProvider {
    val analyticsView: AnalyticsView?
}
