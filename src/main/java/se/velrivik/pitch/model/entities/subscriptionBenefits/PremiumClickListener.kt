/*
 * Wraps a (View, item) callback as an OnClickListener; the stored item must be a
 * SubscriptionPagerItem when clicked.
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

import android.view.View

class PremiumClickListener(private val value: Function2<View, SubscriptionPagerItem, Unit>, private val item: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        value.invoke(view, item as SubscriptionPagerItem)
    }
}
