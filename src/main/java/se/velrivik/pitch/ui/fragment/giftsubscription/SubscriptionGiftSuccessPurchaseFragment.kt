/*
 * Runs after a gift subscription is bought. Once the view exists, it opens a share flow for the
 * purchased gift id taken from the navigation arguments. The share callback posts the value it
 * receives and reloads the activity-scoped purchased gifts list, so other fragments holding that
 * model get fresh data.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSubscriptionGiftSuccessPurchaseBinding
import gift.GiftSuccessPurchaseArgs
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.share.ShareLauncher
import viewmodel.PurchaseViewModel
import viewmodel.PurchasedGiftsViewModel

class SubscriptionGiftSuccessPurchaseFragment : BaseBindingFragment<FragmentSubscriptionGiftSuccessPurchaseBinding>(R.layout.fragment_subscription_gift_success_purchase) {

    private val purchaseViewModel: PurchaseViewModel by lazy { ViewModelProvider(this).get(PurchaseViewModel::class.java) }
    private val purchasedGiftsViewModel: PurchasedGiftsViewModel by activityViewModels()
    private val args by navArgs<GiftSuccessPurchaseArgs>()

    private val giftIdResult = MutableLiveData<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses requireActivity, so this must run while the fragment is attached, which holds in
        // onViewCreated.
        ShareLauncher.share(requireActivity(), args.giftId) {
            giftIdResult.postValue(it)
            purchasedGiftsViewModel.loadGifts()
        }

    }

}
