package collectid

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The CollectID item of the NFC tag the activity was opened with, or why it could not be read. */
class NfcViewModel(application: Application) : BaseViewModel(application) {
    private val collectIdRepository = ForzaApplication.fromContext(application).component.collectIdRepository()

    val verifiedItem = MutableLiveData<CollectId>()
    val errorMessage = MutableLiveData<String>()

    fun repository() = collectIdRepository
}

class NfcTagVerifiedHandler(private val viewModel: NfcViewModel) : (CollectId) -> Unit {
    override fun invoke(item: CollectId) = viewModel.verifiedItem.postValue(item)
}

class NfcTagErrorHandler(private val viewModel: NfcViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.errorMessage.postValue(error.message)
}
