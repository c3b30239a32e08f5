package starting11

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.Observer
import androidx.navigation.NavArgs
import androidx.recyclerview.widget.LinearLayoutManager
import se.velrivik.pitch.databinding.FragmentStarting11Binding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.model.entities.starting11.FORMATIONS
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.ui.fragment.starting11.Starting11Fragment

// The Starting 11 screen's listeners and observers.

/** Another formation picked: the players on the field keep their slots in order. */
class FormationChangeListener(private val fragment: Starting11Fragment) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val viewModel = fragment.starting11ViewModel
        val old = viewModel.formation.value ?: return
        val next = FORMATIONS[newVal]
        if (next === old) return
        next.playerHolders.zip(old.playerHolders).forEach { (to, from) -> to.player = from.player }
        old.cleanupFormation()
        viewModel.pendingSelection = null
        viewModel.formation.value = next
        viewModel.updateFieldPlayers()
    }
}

/** The formation is drawn on the field and shown in the picker. */
class FormationObserver(private val binding: FragmentStarting11Binding) : Observer<Starting11Formation> {
    override fun onChanged(value: Starting11Formation) {
        binding.formationPicker.value = FORMATIONS.indexOf(value).coerceAtLeast(0)
        binding.fieldView.setFormation(value, false)
    }
}

/** The line-up can be confirmed once every slot has a player. */
class FieldObserver(private val binding: FragmentStarting11Binding) : Observer<List<Starting11Player>> {
    override fun onChanged(value: List<Starting11Player>) {
        binding.confirm.isEnabled = value.size == FORMATIONS[binding.formationPicker.value].playerHolders.size
    }
}

/** A slot of the field tapped: it waits for a player. */
class PositionListener(private val fragment: Starting11Fragment) : (Int) -> Unit {
    override fun invoke(position: Int) = fragment.starting11ViewModel.selectPosition(position)
}

/** A player on the field tapped: his slot waits for another player. */
class PlayerListener(private val fragment: Starting11Fragment) : (Starting11Player) -> Unit {
    override fun invoke(player: Starting11Player) {
        val viewModel = fragment.starting11ViewModel
        val position = viewModel.formation.value?.playerHolders?.indexOfFirst { it.player == player } ?: -1
        if (position >= 0) viewModel.selectPosition(position)
    }
}

/** A slot waits for a player: the players to pick from are shown. */
class PlayerSelectionObserver(private val fragment: Starting11Fragment) : Observer<Starting11Player?> {
    override fun onChanged(value: Starting11Player?) {
        val binding = fragment.binding as? FragmentStarting11Binding ?: return
        val adapter = binding.players.adapter as? ConcatAdapter ?: ConcatAdapter(ConcatAdapterBuilder().apply {
            add(fragment.playerAdapter)
            lifecycleOwner = fragment.viewLifecycleOwner
        }).also {
            binding.players.layoutManager = LinearLayoutManager(fragment.requireContext())
            binding.players.adapter = it
        }
        binding.players.visibility = View.VISIBLE
        adapter.submitList(fragment.starting11ViewModel.players.value.orEmpty().toList())
    }
}

/** The Starting 11 to pick, by its variant. */
data class Starting11FragmentArgs(val variant: String? = null) : NavArgs {
    fun toBundle() = Bundle().apply { putString("variant", variant) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = Starting11FragmentArgs(bundle.getString("variant"))
    }
}
