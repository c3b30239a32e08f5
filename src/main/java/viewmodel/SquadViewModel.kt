package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The squad as the server has it, and the order its players are shown in. */
class SquadModel(private val onChanged: (SquadModel) -> Unit) {
    private var order = PlayersOrder.SQUAD_NUMBER
    var players: List<Player> = emptyList()
        set(value) {
            field = value
            onChanged(this)
        }

    fun order() = order

    fun setOrder(order: PlayersOrder) {
        this.order = order
        onChanged(this)
    }

    /**
     * The players in the order: by its value, ascending or descending as the order says; with
     * zeroLast, players whose value is 0 (e.g. no squad number) come last.
     */
    fun sorted(): List<Player> {
        val byValue = if (order.ascending) players.sortedBy { it.getValue(order) } else players.sortedByDescending { it.getValue(order) }
        return if (order.zeroLast) byValue.filter { it.getValue(order) != 0 } + byValue.filter { it.getValue(order) == 0 } else byValue
    }
}

/** The squad screen: the players in the chosen order, its title, and the sort options' visibility. */
class SquadViewModel(application: Application) : BaseViewModel(application) {
    val pitchState = MutableLiveData<List<Player>>(emptyList())
    val title = MutableLiveData<String>()
    val showSortOptions = MutableLiveData(false)
    val sortOptions = PlayersOrder.values().filter { it.visible }
    val error = MutableLiveData<Throwable?>()

    /** True when the screen's arguments changed the order. */
    var setOrderFromArgs = false

    val squadModel = SquadModel {
        pitchState.value = it.sorted()
        title.value = application.getString(R.string.squad_sorted_by, it.order().getTitle(application))
    }

    init {
        addDisposable(
            "squad",
            ForzaApplication.fromContext(application).component().teamRepository().squad()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ squadModel.players = it }, { error.value = it })
        )
    }

    fun selectOrder(order: PlayersOrder) {
        squadModel.setOrder(order)
        showSortOptions.value = false
    }
}
