/*
 * Fetches the gifts the user bought from the purchase API when loadGifts is called. The list is
 * exposed read-only as gifts, and any failure goes to error.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The premium gifts the user bought, as the server keeps them. */
class PurchasedGiftsViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.purchaseRepository().api

    private val giftList = MutableLiveData<List<PurchasedGiftDetails>>()
    val gifts: LiveData<List<PurchasedGiftDetails>> = giftList

    /**
     * This is set only on failure, and a later success does not clear it.
     */
    val error = MutableLiveData<Throwable?>()

    fun loadGifts() {
        // A failed load leaves the last list in gifts untouched.
        addDisposable(
            "gifts",
            api.getGifts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { giftList.value = it }, onError = { error.value = it })
        )
    }
}
