/*
 * Click callback that forwards the item's redirectLink to onItemClick, doing nothing when the item
 * has no link.
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

import android.view.View

class RedirectLinkClick(private val onItemClick: (String) -> Unit): Function2<View, SubscriptionPagerItem, Unit> {
    override fun invoke(view: View, item: SubscriptionPagerItem) {
        if (item.redirectLink != null)
            onItemClick(item.redirectLink)
    }
}
