/*
 * Requests the football tables as soon as the view model exists, and exposes either the tables or
 * the failure for the screen to observe.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel
import sports.Branch

/** The football league tables, from the server. */
class TablesViewModel(application: Application) : BaseViewModel(application) {
    val standings = MutableLiveData<List<Table>>()
    val orientationChanged = MutableLiveData(false)
    val error = MutableLiveData<Throwable?>()

    init {
        // The answer is observed on the main thread because it is written with value, which
        // LiveData only accepts there.
        addDisposable(
            "tables",
            ForzaApplication.fromContext(application).component().teamRepository().tables(Branch.FOOTBALL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ standings.value = it }, { error.value = it })
        )
    }
}
