package inscription

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import be.cymevel.appsupporter.R
import com.google.android.material.tabs.TabLayout
import se.velrivik.pitch.model.entities.shop.InscriptionOption
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView

/**
 * A tab of the inscription view was picked: typing shows the name and number fields, picking a
 * player shows the players' list; the view's option listeners hear the option.
 */
class InscriptionTabSelectedListener(private val view: JerseyEditInscriptionView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val option = tab.tag as? InscriptionOption ?: return
        val selfInput = option == InscriptionOption.SELF_INPUT
        view.binding.inscriptionNameEditText.isVisible = selfInput
        view.binding.inscriptionNumberEditText.isVisible = selfInput
        view.findViewById<View>(R.id.playersSelector_container)?.isVisible = !selfInput
        view.optionListeners.forEach { it.onOptionSelected(option) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/** Keeps the text of a field as [clean] makes it. */
abstract class InscriptionTextWatcher(private val clean: (String) -> String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val cleaned = clean(s.toString())
        if (cleaned != s.toString()) s.replace(0, s.length, cleaned)
    }
}

/** A jersey's name is printed in capitals: letters and spaces only. */
class NameTextWatcher(view: JerseyEditInscriptionView) :
    InscriptionTextWatcher({ text -> text.filter { it.isLetter() || it == ' ' }.uppercase() })

/** A jersey's number: at most two digits. */
class NumberTextWatcher(view: JerseyEditInscriptionView) :
    InscriptionTextWatcher({ text -> text.filter { it.isDigit() }.take(2) })
