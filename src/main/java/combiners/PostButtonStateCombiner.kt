package combiners

import io.reactivex.functions.Function4
import screens.HighlightedText

/** Posting is off while the title or the text is blank, a word is not allowed, or a topic is being posted. */
class PostButtonStateCombiner : Function4<CharSequence, CharSequence, HighlightedText, Boolean, Boolean> {
    override fun apply(title: CharSequence, text: CharSequence, highlighted: HighlightedText, creating: Boolean) =
        title.isBlank() || text.isBlank() || highlighted.hasBadWords || creating
}
