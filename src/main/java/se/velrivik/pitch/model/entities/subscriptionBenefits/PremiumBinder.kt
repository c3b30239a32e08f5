/*
 * Default binder for PremiumItemBindingBuilder: it takes the binding, item, position and item
 * count, and does nothing.
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

import androidx.databinding.ViewDataBinding

internal object PremiumBinder : Function4<ViewDataBinding, SubscriptionPagerItem, Int, Int, Unit> {
    override fun invoke(
        binding: ViewDataBinding,
        item: SubscriptionPagerItem,
        pos: Int,
        count: Int) {}
}
