/*
 * Default PremiumItemBindingBuilder handler; accepts every SubscriptionPagerItem by returning
 * true.
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

internal object PremiumHandler : Function1<SubscriptionPagerItem, kotlin.Boolean> {
    override fun invoke(it: SubscriptionPagerItem): kotlin.Boolean = true
}
