package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A premium gift someone sent the user: who gave it, for how long, whether it was used. */
class GiftDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.purchaseRepository()

    var giftId: String? = null

    val isLoading = MutableLiveData(false)

    /** The gift; failure when it could not be had. */
    val giftResult = MutableLiveData<Result<GiftDetails>>()

    fun repository() = repository
}

class GiftLoadedConsumer(private val viewModel: GiftDetailsViewModel) : Consumer<GiftDetails> {
    override fun accept(gift: GiftDetails) {
        viewModel.isLoading.value = false
        viewModel.giftResult.value = Result.success(gift)
    }
}

class GiftErrorConsumer(private val viewModel: GiftDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.isLoading.value = false
        viewModel.giftResult.value = Result.failure(error)
    }
}
