package x50

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.Observer
import io.reactivex.functions.Function3
import se.velrivik.pitch.databinding.FragmentManageArticleBinding
import se.velrivik.pitch.ui.fragment.ManageArticleFragment
import java.util.Locale

/** A title and a text with the bad words in them marked. */
data class MarkedForm(val title: CharSequence, val text: CharSequence)

/** Marks each bad word (whole words, any case) of the title and the text with copies of the spans. */
class BadWordsCombiner(private val spans: Array<Any>) : Function3<CharSequence, CharSequence, List<String>, MarkedForm> {
    override fun apply(title: CharSequence, text: CharSequence, badWords: List<String>) = MarkedForm(mark(title, badWords), mark(text, badWords))

    private fun mark(source: CharSequence, badWords: List<String>): CharSequence {
        val marked = SpannableString(source.toString())
        val lower = source.toString().lowercase(Locale.ROOT)
        for (word in badWords.map { it.lowercase(Locale.ROOT) }.filter { it.isNotBlank() }) {
            Regex("\\b" + Regex.escape(word) + "\\b").findAll(lower).forEach { match ->
                spans.forEach { span ->
                    marked.setSpan(CharacterStyle.wrap(span as CharacterStyle), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return marked
    }
}

/** The marked form goes into its fields, where the user's cursor stays. */
class FormStateObserver(private val binding: FragmentManageArticleBinding) : Observer<MarkedForm> {
    override fun onChanged(value: MarkedForm) {
        apply(binding.title, value.title)
        apply(binding.text, value.text)
    }

    private fun apply(field: EditText, marked: CharSequence) {
        if (field.text.toString() != marked.toString()) return
        val selection = field.selectionEnd
        val editable = field.text
        editable.getSpans(0, editable.length, CharacterStyle::class.java).forEach { editable.removeSpan(it) }
        if (marked is Spanned) marked.getSpans(0, marked.length, Any::class.java).forEach {
            editable.setSpan(it, marked.getSpanStart(it), marked.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (selection in 0..editable.length) field.setSelection(selection)
    }
}

/** Post is enabled unless [disabled]. */
class MenuItemEnabler(private val item: MenuItem) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        item.isEnabled = !value
    }
}

/** Post tapped: the title and text as written go to the server. */
class PostMenuListener(private val fragment: ManageArticleFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val binding = fragment.binding
        fragment.viewModel.post(binding.title.text.toString(), binding.text.text.toString())
        return true
    }
}
