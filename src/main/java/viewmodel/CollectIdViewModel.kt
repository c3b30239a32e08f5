/*
 * Holds the scanned CollectID item, its product's history, and error and wrong-item flags as
 * LiveData that screens observe and set. The CollectID repository is exposed so callers can load
 * these values.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The scanned CollectID item and its product's history, kept for the activity. */
class CollectIdViewModel(application: Application) : BaseViewModel(application) {
    val repository = ForzaApplication.fromContext(application).component.collectIdRepository()

    val scannedProduct = MutableLiveData<CollectId>()
    val productHistory = MutableLiveData<List<CollectIdProductHistory>>()
    val error = MutableLiveData<String?>()
    val wrongItem = MutableLiveData<Boolean?>()

    /**
     * Uses postValue, so it can be called from a background thread; the value reaches observers on
     * the main thread later.
     */
    fun setProductHistory(history: List<CollectIdProductHistory>) = productHistory.postValue(history)
}
