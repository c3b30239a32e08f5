package destinations

import se.velrivik.pitch.analytics.AnalyticsEvent

/** The web shop's tickets tab was opened. */
object TicketsDestination : AnalyticsEvent("web_shop_tickets_opened")
