/*
 * Backs a discussion topic's screen. fetchComments loads the topic and its comments side by side
 * into LiveData. Sending, deleting and reporting work on the loaded topic and report through
 * topicEvent. A TopicCallbacks listener hears about the topic and about scrolling to the last
 * comment. Every failure goes through failed(), which clears the loading flag and sets errorEvent.
 */
package p70

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import m70.TopicState
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel
import x50.TopicCallbacks

/**
 * A topic of the discussion with its comments: loading them, sending a comment (a blank one is not
 * sent), and deleting (its author) or reporting the topic.
 */
class TopicDetailsViewModel(application: Application) : BaseViewModel(application) {
    /** What happened to the topic. */
    enum class TopicEvent { DELETED, REPORTED, COMMENT_SENT }

    private val api = ForzaApplication.fromContext(application).component.communityRepository().api
    /**
     * Only one listener is held, and setting a new one replaces the old.
     */
    private var listener: TopicCallbacks? = null

    val topicState = MutableLiveData(TopicState.INITIAL)
    val feedModel = MutableLiveData<Feed>()
    val feed: LiveData<Feed> get() = feedModel

    /** True while the topic loads. */
    val topicLoadState = MutableLiveData(false)
    val isSendingComment = MutableLiveData(false)
    val commentsState = MutableLiveData<List<Comment>>()
    val topicEvent = MutableLiveData<TopicEvent?>()
    val errorEvent = MutableLiveData<Throwable?>()

    /**
     * A listener set after the topic has loaded is told about it at once.
     */
    fun setTopicListener(listener: TopicCallbacks) {
        this.listener = listener
        feedModel.value?.let(listener::onTopic)
    }

    /** Loads the topic [id] (again, when it is shown already) and its comments; [requestBottomComments] scrolls to the last. */
    fun fetchComments(id: Long, requestBottomComments: Boolean) {
        // Only the topic's own success clears this flag. A failure of either request clears it
        // through failed().
        topicLoadState.value = true
        addDisposable(
            "topic",
            api.getTopic(id).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    feedModel.value = it
                    topicState.value = TopicState.LOADED
                    topicLoadState.value = false
                    listener?.onTopic(it)
                },
                onError = ::failed,
            )
        )
        // The comments are requested at the same time as the topic, so the two can arrive in
        // either order.
        addDisposable(
            "comments",
            api.getComments(id).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    commentsState.value = it
                    if (requestBottomComments) listener?.onCommentsAtBottom(it.size)
                },
                onError = ::failed,
            )
        )
    }

    /** The comment written: sent to the topic unless it is blank. */
    fun setWrittenText(text: String) {
        // Nothing is sent before the topic has loaded.
        val topic = feedModel.value ?: return
        // A blank text, or one sent while another is still in flight, is dropped. Only one comment
        // is sent at a time.
        if (text.isBlank() || isSendingComment.value == true) return
        isSendingComment.value = true
        // The text is sent trimmed. doFinally frees the sending flag after both success and
        // failure.
        addDisposable(
            "send_comment",
            api.sendComment(topic.id, CommentRequest(text.trim())).observeOn(AndroidSchedulers.mainThread())
                .doFinally { isSendingComment.value = false }
                .subscribeBy(
                    onSuccess = {
                        commentsState.value = commentsState.value.orEmpty() + it
                        topic.commentsCount.value = (topic.commentsCount.value ?: 0) + 1
                        topicEvent.value = TopicEvent.COMMENT_SENT
                        listener?.onCommentsAtBottom(commentsState.value!!.size)
                    },
                    onError = ::failed,
                )
        )
    }

    /** Whether the signed-in user wrote the topic (and may edit and delete it). */
    fun isOwnTopic() = feedModel.value?.user?.id?.let { it == CurrentUser.getCurrentUser()?.id } ?: false

    /**
     * Does nothing before the topic has loaded. On success, topicEvent becomes DELETED.
     */
    fun deleteTopic(context: Context) {
        val topic = feedModel.value ?: return
        addDisposable(
            "delete",
            api.deleteTopic(topic.id).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = { topicEvent.value = TopicEvent.DELETED }, onError = ::failed)
        )
    }

    /**
     * Does nothing before the topic has loaded. On success, topicEvent becomes REPORTED.
     */
    fun reportTopicContent() {
        val topic = feedModel.value ?: return
        addDisposable(
            "report",
            api.reportTopic(topic.id).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = { topicEvent.value = TopicEvent.REPORTED }, onError = ::failed)
        )
    }

    /**
     * Shared by every request here, so a failed send or delete also clears topicLoadState.
     */
    private fun failed(error: Throwable) {
        topicLoadState.value = false
        errorEvent.value = error
    }
}
