package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel
import sports.Branch

/** A sport's fixtures and results: loaded from the server, with the list's loading state. */
open class FixturesListViewModel(application: Application, private val branch: Branch) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component().teamRepository()
    private var scrollAction: ((Int) -> Unit)? = null

    var fixtures: List<Match> = emptyList()
        private set

    val loading = MutableLiveData(false)

    /** Tells the list (each time the fixtures are loaded) which section to show. */
    val refresh = MutableLiveData<Boolean>()

    init {
        load()
    }

    fun load() {
        loading.value = true
        addDisposable(
            "fixtures",
            repository.matches(branch).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { fixtures = it; loading.value = false; refresh.value = false },
                { loading.value = false; refresh.value = false }
            )
        )
    }

    /** [action] scrolls the list to a section: the next fixture's, once they are loaded. */
    fun fixtureScrollTo(action: (Int) -> Unit) {
        scrollAction = action
    }

    fun scrollTo(section: Int) {
        scrollAction?.invoke(section)
    }
}

class FixturesViewModel(application: Application) : FixturesListViewModel(application, Branch.FOOTBALL)

class BasketballFixturesViewModel(application: Application) : FixturesListViewModel(application, Branch.BASKETBALL)
