/*
 * Builds a starting lineup on a pitch view. A number picker lists every entry of FORMATIONS by
 * display name, the field view reports taps through position and player listeners, and a player
 * list is bound through playerAdapter. onCreate loads data for the navigation argument's variant,
 * and onBindingCreated then wires the picker, field view and observers to the view model's
 * LiveData. Picking a player from the list fills the selected slot and reposts the formation so
 * its observers redraw. onDestroyView empties every slot of the current formation.
 */
package se.velrivik.pitch.ui.fragment.starting11

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentStarting11Binding
import listener.OnItemClickListener
import player.PlayerViewModel
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.model.entities.starting11.FORMATIONS
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.utils.BaseBindingFragment
import starting11.FieldObserver
import starting11.FormationChangeListener
import starting11.FormationObserver
import starting11.PlayerListener
import starting11.PlayerSelectionObserver
import starting11.PositionListener
import starting11.Starting11FragmentArgs
import viewmodel.FormationViewModel
import viewmodel.Starting11ViewModel

class Starting11Fragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_starting_11) {

    val starting11ViewModel: Starting11ViewModel by viewModels()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val formationViewModel by viewModels<FormationViewModel>()
    private val navArgs: Starting11FragmentArgs by navArgs()

    /**
     * Built when the fragment is constructed, but each click handler reads starting11ViewModel
     * only when a click arrives.
     */
    val playerAdapter: ItemBinding<Starting11Player> =
        ItemBinding.builder<Starting11Player>(R.layout.item_s11_player)
            .setItemVariableId(84)
            .putExtra(115, object : OnItemClickListener<Starting11Player> {
                override fun onItemClick(item: Starting11Player) {
                    val viewModel = starting11ViewModel
                    // Put the chosen player into the selected slot on the pitch
                    viewModel.findSelectedHolder()?.player = item
                    // index is null only when players holds no value; otherwise it is the item's
                    // position in that list.
                    val index = viewModel.players.value?.indexOf(item)
                    if (index != null) {
                        viewModel.updatePlayerAt(index, true)
                    }
                    viewModel.pendingSelection = null
                    viewModel.updateFieldPlayers()
                    // Posting the unchanged formation value still notifies its observers, so the
                    // pitch redraws with the new player.
                    viewModel.formation.postValue(viewModel.formation.value)
                }
            })
            .putExtra(160, object : OnItemClickListener<Starting11Player> {
                override fun onItemClick(item: Starting11Player) {
                    starting11ViewModel.removePlayer(item)
                }
            })
            .build()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast smart-casts binding for the rest of the method and throws if the inflated
        // layout has a different binding type.
        binding as FragmentStarting11Binding
        binding.formationPicker.apply {
            minValue = 0
            // The picker value is an index into FORMATIONS, so five formations give the range
            // 0..4, each shown by its displayName.
            maxValue = FORMATIONS.size - 1
            displayedValues = FORMATIONS.map(Starting11Formation::displayName).toTypedArray()
            wrapSelectorWheel = true
        }

        // postValue delivers on a later main-thread pass; the picker's starting value 0 matches
        // DEFAULT_FORMATION_INDEX.
        starting11ViewModel.formation.postValue(FORMATIONS[DEFAULT_FORMATION_INDEX])

        binding.formationPicker.setOnValueChangedListener(FormationChangeListener(this))
        starting11ViewModel.formation.observe(
            viewLifecycleOwner,
            FormationObserver(binding)
        )

        val positionListener = PositionListener(this)
        val playerListener = PlayerListener(this)
        binding.fieldView.apply {
            this.positionListener = positionListener
            this.playerListener = playerListener
        }

        starting11ViewModel.fieldPlayers.observe(
            viewLifecycleOwner,
            FieldObserver(binding)
        )

        starting11ViewModel.selectedPlayer.observe(
            viewLifecycleOwner,
            PlayerSelectionObserver(this@Starting11Fragment)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view does not reload data.
        starting11ViewModel.loadData(navArgs.variant)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears each holder's player so the next view starts with empty slots; nothing happens
        // when the formation has no value.
        starting11ViewModel.formation.value?.playerHolders?.forEach { it.player = null }
    }

    companion object {
        const val DEFAULT_FORMATION_INDEX = 0
    }
}
