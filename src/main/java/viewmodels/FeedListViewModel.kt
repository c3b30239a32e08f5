package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A list of feed items and comments: the item last opened from it, and the likes given in it. */
class FeedListViewModel(application: Application) : BaseViewModel(application) {
    val openedItem = MutableLiveData<Feed>()

    fun open(feed: Feed) {
        openedItem.value = feed
    }

    /** Likes the comment, or takes the like back, on screen. */
    fun toggleCommentLike(comment: Comment) {
        val liked = comment.liked.value == true
        comment.liked.value = !liked
        comment.likes.value = (comment.likes.value ?: 0L) + if (liked) -1 else 1
    }
}
