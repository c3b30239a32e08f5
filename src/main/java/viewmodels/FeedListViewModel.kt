package viewmodels

import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.entities.response.Comment

/** The state a screen's list of feed items and comments shares with its items: the likes given in it. */
class FeedListViewModel : ViewModel() {

    /** Likes the comment, or takes the like back, on screen. */
    fun toggleCommentLike(comment: Comment) {
        val liked = comment.liked.value == true
        comment.liked.value = !liked
        comment.likes.value = (comment.likes.value ?: 0L) + if (liked) -1 else 1
    }
}
