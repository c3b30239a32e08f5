/*
 * Starts a reply to the author of a tapped comment: the comment input gets "@name " and the
 * keyboard opens.
 */
package se.velrivik.pitch.ui.fragment

import android.view.View
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.showKeyboard

/** A comment's author tapped: the answer to them starts in the comment input. */
class ArticleCommentsListener(private val fragment: ArticleDetailsFragment) : ClickListenerWrapper<Comment> {
    override fun onClick(view: View, item: Comment) {
        // Nothing happens without an author name, or once the fragment's binding is gone.
        val name = item.user.value?.fullName ?: return
        if (!fragment.hasBinding) return
        fragment.binding.commentInput.apply {
            setText("@$name ")
            // Puts the cursor after the trailing space, so typing continues the reply.
            setSelection(text.length)
            showKeyboard()
        }
    }
}
