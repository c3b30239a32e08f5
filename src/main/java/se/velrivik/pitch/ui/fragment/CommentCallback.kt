package se.velrivik.pitch.ui.fragment

import android.view.View
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.model.entities.response.Comment

/** A click on a comment of the topic goes to the comment click listener that the topic's layout holds. */
class CommentCallback(private val fragment: TopicDetailsFragmentNew) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        @Suppress("UNCHECKED_CAST")
        if (fragment.hasBinding) (fragment.binding.commentClickListener as ClickListenerWrapper<Comment>?)?.onClick(view, comment)
    }
}
