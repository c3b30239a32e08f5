package se.velrivik.pitch.ui.fragment.giftsubscription

import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.share.ShareLauncher

/** A purchased gift is shared again (its link, for whom it is meant). */
class GiftSelectionListener(private val fragment: PurchasedGiftsListFragment) : (PurchasedGiftDetails) -> Unit {
    override fun invoke(gift: PurchasedGiftDetails) = ShareLauncher.share(fragment.requireActivity(), gift)
}
