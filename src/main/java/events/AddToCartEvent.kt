package events

import se.velrivik.pitch.analytics.AnalyticsEvent

/** A product was added to the cart. */
class AddToCartEvent : AnalyticsEvent("add_to_cart")
