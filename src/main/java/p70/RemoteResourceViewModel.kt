/*
 * Backs the screen of one remote resource. load() fetches the post into one LiveData that the
 * screen reads under three names. The inner helpers toggle likes, validate comments and load
 * comments, and all of them use the same api. Errors of load and delete both go to
 * errorOfPostingComment, and a completed deletion fires onSuccessToSend.
 */
package p70

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.LikeRequest
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A remote resource (a web page the club links to), its like, its comments and its deletion. */
class RemoteResourceViewModel(application: Application) : BaseViewModel(application) {
    private val api: ForzaApi = ForzaApplication.fromContext(application).component.contentRepository().api

    /**
     * Set resourceId before load() or deleteArticle(), because they use it as it stands.
     */
    var resourceId: Long = -1L
    var feedType: Type = Type.REMOTE_RESOURCE

    /**
     * post, feed and commentInputLiveData are all this one LiveData, so a single load updates all
     * three.
     */
    private val postData = MutableLiveData<Feed>()
    val post: LiveData<Feed> = postData
    val feed: LiveData<Feed> = postData
    /** The post whose page and comment input the screen shows. */
    val commentInputLiveData: LiveData<Feed> = postData

    val sending = MutableLiveData(false)
    val isCurrentlySendingComment: LiveData<Boolean> = sending
    /**
     * This receives failures of load() and deleteArticle() as well, not only comment failures.
     */
    val errorOfPostingComment: PublishSubject<Throwable> = PublishSubject.create()
    /**
     * Fires when deleteArticle() succeeds.
     */
    val onSuccessToSend: PublishSubject<Unit> = PublishSubject.create()

    inner class LikesRepository {
        fun toggleLike(id: Long, type: String): Single<Feed> = api.toggleLike(LikeRequest(type, id))
    }

    /**
     * isBlank() fails both an empty comment and one made only of whitespace.
     */
    inner class CommentValidator {
        /** Fails for a blank comment. */
        fun validate(comment: String): Completable =
            if (comment.isBlank()) Completable.error(IllegalArgumentException("Empty comment")) else Completable.complete()
    }

    inner class CommentsRepository {
        val api: ForzaApi get() = this@RemoteResourceViewModel.api
        val commentValidator = CommentValidator()
    }

    /** The comments of the resource of [feedId]; [error] tells whether the last load failed. */
    inner class CommentsFactory {
        /**
         * Leave feedId negative and refresh() does nothing. Set it to the resource's id first.
         */
        var feedId: Long = -1L
        var feedType: Type = Type.REMOTE_RESOURCE
        val comments = MutableLiveData<List<Comment>>(emptyList())
        val error: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        fun refresh() {
            if (feedId < 0) return
            // Only page 1 is requested, capped at COMMENTS_LIMIT, so a resource with 60 comments
            // shows 50.
            addDisposable(
                "comments",
                api.getComments(feedId, feedType, 1, COMMENTS_LIMIT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { error.onNext(true) }) {
                        // Success clears a previous failure flag. The comments are sorted oldest
                        // first by insertedAt.
                        error.onNext(false)
                        comments.value = it.data.sortedBy { c -> c.insertedAt }
                    }
            )
        }
    }

    val likesRepository = LikesRepository()
    val commentsRepository = CommentsRepository()
    val commentsFactory = CommentsFactory()

    /**
     * Lets code outside this class tie its subscriptions to this ViewModel's disposables.
     */
    fun putDisposable(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)

    fun load() {
        addDisposable(
            "load",
            api.getRemoteResource(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { errorOfPostingComment.onNext(it) }) { postData.value = it }
        )
    }

    fun deleteArticle() {
        // This one uses addDisposable's overload without a key.
        addDisposable(
            api.deleteArticle(resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { errorOfPostingComment.onNext(it) }) { onSuccessToSend.onNext(Unit) }
        )
    }

    private companion object {
        const val COMMENTS_LIMIT = 50
    }
}
