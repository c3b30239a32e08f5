/*
 * Shows a gift the user received. The gift id comes from the navigation arguments, and a
 * fragment-scoped GiftDetailsViewModel fetches that gift from the repository API.
 * GiftReceivedObserver then reacts to the view model's giftResult.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSubscriptionGiftReceivedBinding
import gift.GiftReceivedArgs
import gift.GiftReceivedObserver
import rx.RxUtils
import schedulers.Schedulers
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.GiftDetailsViewModel
import viewmodel.GiftErrorConsumer
import viewmodel.GiftLoadedConsumer

class SubscriptionGiftReceivedFragment : BaseBindingFragment<FragmentSubscriptionGiftReceivedBinding>(R.layout.fragment_subscription_gift_received) {

    private val giftViewModel: GiftDetailsViewModel by lazy { ViewModelProvider(this).get(GiftDetailsViewModel::class.java) }

    private val args by navArgs<GiftReceivedArgs>()

    override fun onBindingCreated(binding: FragmentSubscriptionGiftReceivedBinding, savedInstanceState: Bundle?) {
        giftViewModel.apply {
            val giftId = args.giftId
            this.giftId = giftId
            // postValue is used, so observers receive the flag on a later main-thread pass rather
            // than at once.
            isLoading.postValue(true)
            val repository = repository()
            // The API result is delivered on the main scheduler and handed to GiftLoadedConsumer
            // on success or GiftErrorConsumer on error. The subscription is registered with the
            // view model under the "gift_details" tag.
            addDisposable(
                tag = "gift_details",
                disposable = RxUtils.subscribeBy(
                    repository.api.getGift(giftId)
                        .observeOn(Schedulers.MAIN),
                    GiftLoadedConsumer(this),
                    GiftErrorConsumer(this)
                )
            )
        }
        LiveDataUtils.observe(giftViewModel.giftResult, this, GiftReceivedObserver(this))
    }


}
