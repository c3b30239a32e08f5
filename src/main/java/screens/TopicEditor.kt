package screens

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.functions.Function3
import se.velrivik.pitch.databinding.FragmentCreateTopicBinding
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.CreateTopicFragment
import viewmodels.DiscussViewModel

// The topic editor: the words that are not allowed are marked, and posting is allowed or not.

/** The title and text with their words that are not allowed marked. */
data class HighlightedText(val title: Spanned, val text: Spanned, val hasBadWords: Boolean)

/** Marks each word of the title and text that is on the list (any case) with copies of [spans]. */
class BadWordsHighlighter(private val spans: Array<Any>) : Function3<CharSequence, CharSequence, List<String>, HighlightedText> {
    override fun apply(title: CharSequence, text: CharSequence, badWords: List<String>): HighlightedText {
        var found = false
        fun mark(value: CharSequence) = SpannableString(value.toString()).apply {
            Regex("\\w+").findAll(value).filter { word -> badWords.any { it.equals(word.value, ignoreCase = true) } }.forEach { word ->
                found = true
                spans.forEach { setSpan(CharacterStyle.wrap(it as CharacterStyle), word.range.first, word.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        return HighlightedText(mark(title), mark(text), found)
    }
}

/** Puts the marks on the inputs (their text stays as typed). */
class HighlightedTextObserver(private val binding: FragmentCreateTopicBinding) : Observer<HighlightedText> {
    override fun onChanged(value: HighlightedText) {
        mark(binding.titleInput, value.title)
        mark(binding.textInput, value.text)
    }

    private fun mark(input: EditText, marked: Spanned) {
        val editable = input.text
        editable.getSpans(0, editable.length, CharacterStyle::class.java).forEach { editable.removeSpan(it) }
        if (marked.toString() != editable.toString()) return
        marked.getSpans(0, marked.length, CharacterStyle::class.java).forEach {
            editable.setSpan(it, marked.getSpanStart(it), marked.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/** The post item is off while posting is not allowed. */
class PostButtonStateObserver(private val postItem: MenuItem) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        postItem.isEnabled = !value
    }
}

/** Posts the topic (or the edited [topic]) with the inputs' title and text. */
class PostTopicClickListener(
    private val topic: Feed?,
    private val fragment: CreateTopicFragment,
    private val binding: FragmentCreateTopicBinding,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        ViewModelProvider(fragment.requireActivity())[DiscussViewModel::class.java]
            .saveTopic(topic, binding.titleInput.text.toString(), binding.textInput.text.toString())
        return true
    }
}
