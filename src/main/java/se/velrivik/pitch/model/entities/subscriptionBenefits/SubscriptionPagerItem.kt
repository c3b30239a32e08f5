package se.velrivik.pitch.model.entities.subscriptionBenefits

import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import callbacks.ItemClickCallback
import se.velrivik.pitch.itembinding.ItemBinding

/**
 * One page of the subscription benefits pager; a click opens redirectLink when it is set.
 */
class SubscriptionPagerItem(val redirectLink: String? = null) {
    companion object {
        /** The benefits' pages the profile's premium card shows (animated images). */
        val ITEMS_WITH_GIFS = listOf(SubscriptionPagerItem())

        /** The profile's premium card pages, a click on one handed to [onClick]. */
        fun getProfileBinding(owner: LifecycleOwner, onClick: ItemClickCallback<SubscriptionPagerItem>): ItemBinding<SubscriptionPagerItem> =
            ProfileItemBindingBuilder(R.layout.item_premium_slider_profile)
                .setLifecycleOwner(owner)
                .setItemVariableId(84)
                .putExtra(145, onClick)
                .build()
    }
}
