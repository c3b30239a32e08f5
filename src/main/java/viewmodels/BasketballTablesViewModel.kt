/*
 * Loads one gender's basketball tables on request and exposes either the tables or the failure.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel
import sports.Branch

/** The basketball league tables of the men's or the women's teams ([gender]), from the server. */
class BasketballTablesViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component().teamRepository()

    /**
     * Read only when loadTables runs, so a change shows nothing until loadTables is called again.
     */
    var gender: String = "men"
    val tables = MutableLiveData<List<Table>>()
    val error = MutableLiveData<Throwable?>()

    /**
     * Results arrive on the main thread, where setting value is allowed.
     */
    fun loadTables() {
        addDisposable(
            "tables",
            repository.tables(Branch.BASKETBALL, gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tables.value = it }, { error.value = it })
        )
    }
}
