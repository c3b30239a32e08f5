package se.velrivik.pitch.ui.fragment

import android.view.View
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.hideKeyboard

/** A click on a comment of the (older) topic screen puts the keyboard away. */
class TopicCommentsListener(private val fragment: TopicDetailsFragment) : (View, Comment) -> Unit {
    override fun invoke(view: View, comment: Comment) {
        fragment.view?.hideKeyboard()
    }
}
