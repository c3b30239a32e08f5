package se.velrivik.pitch.model.entities.subscriptionBenefits

/**
 * One page of the subscription benefits pager; a click opens redirectLink when it is set.
 */
class SubscriptionPagerItem(val redirectLink: String? = null)
