/*
 * A view model loads the players for a selector type on the main thread and keeps the list and the
 * picked player. The fragment builds a bare ListView, observes that list and rebuilds the adapter
 * and click listener on each emission. It asks for a load only while the model has no list, so a
 * view made again over the same model reuses the players already loaded.
 */
package playerselector

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import listeners.SelectionListener
import playerselection.PlayersSelector
import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The players of a selector: loaded for its type, and the one picked. */
class PlayersSelectorModel<T : PlayerListItem>(application: Application) : BaseViewModel(application) {
    /**
     * Null until the first answer arrives; only load sets it.
     */
    val players = MutableLiveData<List<T>>()
    /**
     * Set by a tap in the fragment; nothing in this file clears it.
     */
    val selectedPlayer = MutableLiveData<T?>()

    @Suppress("UNCHECKED_CAST")
    fun load(type: PlayersSelector.SelectorType) {
        val component = ForzaApplication.fromContext(getApplication()).component
        // The `when` must cover every SelectorType; SHOP is the only one, read from the shop
        // repository's jersey players.
        val source = when (type) {
            PlayersSelector.SelectorType.SHOP -> component.shopRepository().getJerseyPlayers()
        }
        // Errors are dropped, so a failed load leaves players null and the list stays empty.
        addDisposable("players", source.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {}) {
            // The element type isn't checked at runtime, so a list of another PlayerListItem type
            // only shows up when an element is used as T.
            players.value = it as List<T>
        })
    }
}

/**
 * A list of players (arguments: `selector_type`, `nested_scroll`); a tap picks one, which the
 * model keeps and [onPlayerSelected] hears.
 */
class PlayersSelectorFragment<T : PlayerListItem> : Fragment() {
    /**
     * ViewModelProvider can't carry T, so the model is cast; it is scoped to this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    val model: PlayersSelectorModel<T> by lazy { ViewModelProvider(this)[PlayersSelectorModel::class.java] as PlayersSelectorModel<T> }

    var onPlayerSelected: SelectionListener<T>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        // A missing flag reads as false.
        list.isNestedScrollingEnabled = requireArguments().getBoolean("nested_scroll")
        // Observed with the view's lifecycle, so each new view registers its own observer.
        model.players.observe(viewLifecycleOwner) { players ->
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, players.map { it.fullName })
            // The listener captures this emission's list, so position indexes the same list the
            // adapter shows.
            list.setOnItemClickListener { _, _, position, _ ->
                model.selectedPlayer.value = players[position]
                onPlayerSelected?.onSelected(players[position])
            }
        }
        if (model.players.value == null) {
            // The selector_type argument must be a serialized SelectorType.
            model.load(requireArguments().getSerializable("selector_type") as PlayersSelector.SelectorType)
        }
        return list
    }
}
