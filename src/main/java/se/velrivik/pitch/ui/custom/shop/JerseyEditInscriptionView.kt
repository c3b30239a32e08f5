/*
 * Builds a jersey inscription editor with two tabs, one for typing a name and number and one for
 * picking a player, and connects it to two-way data binding. The setter adapters push bound values
 * into the tabs and text fields. Edits and tab changes call each binding's InverseBindingListener,
 * which then reads the current values back through the getter adapters. The showPlayerSelector
 * adapter hosts a players selector fragment in a container inside this layout. It reuses the
 * fragment on later bindings and passes on the selection handler and the selected player.
 */
package se.velrivik.pitch.ui.custom.shop

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import be.cymevel.appsupporter.R

import se.velrivik.pitch.databinding.JerseyInscriptionCustomizeViewBinding

import inscription.InscriptionTabSelectedListener
import inscription.NameTextWatcher
import inscription.NumberTextWatcher

import playerselection.PlayersSelector

import playerselector.PlayersSelectorFragment

import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.shop.InscriptionOption

import listeners.SelectionListener

class JerseyEditInscriptionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Filled only by addOptionChangeListener. Each entry ignores the option it receives and just
     * makes data binding read the tab again through getSelectedOption.
     */
    val optionListeners = ArrayList<InscriptionOptionListener>()

    val binding: JerseyInscriptionCustomizeViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this FrameLayout, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.jersey_inscription_customize_view, this, true)
        binding.tabs.addOnTabSelectedListener(InscriptionTabSelectedListener(this))
        // Tab order matters: SELF_INPUT is index 0 and PLAYER_SELECTION is index 1. selectOption
        // selects by these indices, and getSelectedOption reads back the tag set here.
        listOf(InscriptionOption.SELF_INPUT, InscriptionOption.PLAYER_SELECTION)
            .map { option -> binding.tabs.newTab().setText(option.titleRes).setTag(option) }
            .forEach { binding.tabs.addTab(it) }
        binding.inscriptionNameEditText.addTextChangedListener(NameTextWatcher(this))
        binding.inscriptionNumberEditText.addTextChangedListener(NumberTextWatcher(this))
    }

    interface InscriptionOptionListener {
        fun onOptionSelected(option: InscriptionOption)
    }
}

@InverseBindingAdapter(attribute = "inscriptionName")
fun JerseyEditInscriptionView.getInscriptionName(): String =
    binding.inscriptionNameEditText.text.toString()

@InverseBindingAdapter(attribute = "inscriptionNumber")
fun JerseyEditInscriptionView.getInscriptionNumber(): String =
    binding.inscriptionNumberEditText.text.toString()

@InverseBindingAdapter(attribute = "selectedOption")
fun JerseyEditInscriptionView.getSelectedOption(): InscriptionOption {
    // TabLayout selects the first tab added to an empty layout, so after init this position is 0
    // or 1 and the tab is found.
    val selectedTab = binding.tabs.getTabAt(binding.tabs.selectedTabPosition)
    return selectedTab!!.tag as InscriptionOption
}

/**
 * With requireAll false, the adapter runs when any one of the three attributes is bound, and the
 * missing ones arrive as null.
 */
@BindingAdapter(
    value = ["selectedPlayer", "fragmentManager", "onPlayerSelected"],
    requireAll = false
)
fun JerseyEditInscriptionView.showPlayerSelector(
    selectedPlayer: JerseyPlayer?,
    fragmentManager: FragmentManager?,
    onPlayerSelected: SelectionListener<JerseyPlayer>?
) {
    // Without a fragment manager, nothing is created and no handler or player is updated.
    if (fragmentManager == null) return

    // Looking up the container first lets a rebind reuse the existing selector instead of
    // replacing it. The safe cast gives null when the container is empty or holds another fragment
    // type.
    var selector: PlayersSelectorFragment<JerseyPlayer>? =
        fragmentManager.findFragmentById(R.id.playersSelector_container) as? PlayersSelectorFragment<JerseyPlayer>
    if (selector == null) {
        val newSelector = PlayersSelectorFragment<JerseyPlayer>().apply {
            // These arguments set the selector to the SHOP type, with nested scrolling on and
            // search off.
            arguments = Bundle().apply {
                putSerializable("selector_type", PlayersSelector.SelectorType.SHOP)
                putBoolean("nested_scroll", true)
                putBoolean("search_enabled", false)
            }
        }
        selector = newSelector

        fragmentManager.commit {
            replace(R.id.playersSelector_container, newSelector)
        }

        // For a newly created selector, the handler and selectedPlayer are applied 100 ms after
        // the commit is scheduled. A reused selector gets the handler right away.
        postDelayed({
            selector?.onPlayerSelected = onPlayerSelected
            selector?.let {
                // The player is posted only when it differs from the model's current value, so
                // observers are not notified again with the same player.
                if (selectedPlayer != it.model.selectedPlayer.value) it.model.selectedPlayer.postValue(selectedPlayer)
            }
        }, 100)
    } else {
        selector.onPlayerSelected = onPlayerSelected
        if (selectedPlayer != selector.model.selectedPlayer.value) {
            selector.model.selectedPlayer.postValue(selectedPlayer)
        }
    }
}

@BindingAdapter("inscriptionName")
fun JerseyEditInscriptionView.setInscriptionName(inscriptionName: String?) {
    // The equality check stops a loop in which setText fires doAfterTextChanged, the binding
    // writes the value back and calls this setter again. A null value never equals the field's
    // text, so it always calls setText, which empties the field.
    if (inscriptionName != getInscriptionName()) binding.inscriptionNameEditText.setText(inscriptionName)
}

@BindingAdapter("inscriptionNumber")
fun JerseyEditInscriptionView.setInscriptionNumber(inscriptionNumber: String?) {
    if (inscriptionNumber != getInscriptionNumber()) binding.inscriptionNumberEditText.setText(inscriptionNumber)
}

@BindingAdapter("selectedOptionAttrChanged")
fun JerseyEditInscriptionView.addOptionChangeListener(inscriptionOptionAttrChange: InverseBindingListener) {
    optionListeners.add(object : JerseyEditInscriptionView.InscriptionOptionListener {
        override fun onOptionSelected(option: InscriptionOption) {
            inscriptionOptionAttrChange.onChange()
        }
    })
    // Calling onChange once at binding time pushes the tab selected now into the bound property,
    // so it starts out in sync.
    inscriptionOptionAttrChange.onChange()
}

@BindingAdapter("inscriptionNameAttrChanged")
fun JerseyEditInscriptionView.addNameChangeListener(nameAttrChange: InverseBindingListener) {
    // Adds a second watcher next to the NameTextWatcher from init. Every edit, including those
    // from setInscriptionName, tells the binding to re-read the name.
    binding.inscriptionNameEditText.doAfterTextChanged {
        nameAttrChange.onChange()
    }
}

@BindingAdapter("inscriptionNumberAttrChanged")
fun JerseyEditInscriptionView.addNumberChangeListener(numberAttrChange: InverseBindingListener) {
    binding.inscriptionNumberEditText.doAfterTextChanged {
        numberAttrChange.onChange()
    }
}

@BindingAdapter("selectedOption")
fun JerseyEditInscriptionView.selectOption(selectedOption: InscriptionOption?) {
    when (selectedOption) {
        // A null option falls back to the first tab, so an unset property shows self input.
        null, InscriptionOption.SELF_INPUT -> binding.tabs.getTabAt(0)?.select()
        InscriptionOption.PLAYER_SELECTION -> binding.tabs.getTabAt(1)?.select()
    }
}
