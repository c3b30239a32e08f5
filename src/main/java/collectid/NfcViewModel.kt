package collectid

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** NfcScanFragment's name for the activity's [NfcViewModel]. */
typealias NfcScanViewModel = NfcViewModel

/** The CollectID item of the NFC tag the activity was opened with, or why it could not be read. */
class NfcViewModel(application: Application) : BaseViewModel(application) {
    private val collectIdRepository = ForzaApplication.fromContext(application).component.collectIdRepository()

    val scannedTag = MutableLiveData<CollectId?>()
    val errorMessage = MutableLiveData<String?>()
    val error: LiveData<String?> get() = errorMessage

    fun repository() = collectIdRepository
}

class NfcTagVerifiedHandler(private val viewModel: NfcViewModel) : (CollectId) -> Unit {
    override fun invoke(item: CollectId) = viewModel.scannedTag.postValue(item)
}

class NfcTagErrorHandler(private val viewModel: NfcViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.errorMessage.postValue(error.collectIdError()?.message ?: error.message)
}
