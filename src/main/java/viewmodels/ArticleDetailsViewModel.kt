/*
 * Holds one article and its comment thread. The inner factory loads the article and its first page
 * of comments together, and publish rebuilds the combined list after each load or each posted
 * comment. Results reach the screen through LiveData and through listener lists that callers
 * register. articleId must be set on both the view model and the factory: the factory loads with
 * its own id, while delete and comment posting use the outer one.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * An article with its comments (the article first, then its comments, oldest first), its like, its
 * deletion and the comments the user writes.
 */
class ArticleDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.contentRepository()

    /**
     * Used by deleteArticle and onWriteComment; it is -1 until a caller sets it.
     */
    var articleId: Long = -1L

    private val articleData = MutableLiveData<Feed>()
    val article: LiveData<Feed> = articleData

    /**
     * The comments in display order, kept apart from the LiveData so that a posted comment can be
     * appended without a reload.
     */
    private val commentList = mutableListOf<Comment>()
    private val commentsData = MutableLiveData<List<Any>>()

    /** The article and then its comments. */
    val comments: LiveData<List<Any>> = commentsData

    private val sending = MutableLiveData(false)
    val isSending: LiveData<Boolean> = sending

    /**
     * Listeners are only ever added, so a screen that registers twice is called twice on each
     * event.
     */
    private val commentsLoaded = mutableListOf<() -> Unit>()
    private val articleDeleted = mutableListOf<() -> Unit>()
    private val errors = mutableListOf<(Throwable) -> Unit>()

    /** Loads the article of [articleId] and its comments. */
    inner class CommentsFactory {
        var articleId: Long = -1L

        fun refresh() {
            // The id is read once, so the request uses the id set before refresh even if it
            // changes while loading.
            val id = articleId
            // The article and up to COMMENTS_LIMIT comments are fetched together; if either
            // request fails, the other result is dropped and only the error listeners run.
            addDisposable(
                "comments",
                Singles.zip(repository.getArticle(id), repository.getComments(id, page = 1, limit = COMMENTS_LIMIT))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = ::onError) { (article, page) ->
                        articleData.value = article
                        commentList.clear()
                        // Sorted by insertion time so that the oldest comment comes first,
                        // whatever order the server's page has.
                        commentList.addAll(page.data.sortedBy { it.insertedAt })
                        // These listeners run after the article is set but before publish, so
                        // comments still holds the previous list at that moment.
                        commentsLoaded.forEach { it() }
                        publish()
                    }
            )
        }
    }

    val commentsFactory = CommentsFactory()

    fun doOnCommentsLoaded(listener: () -> Unit) {
        commentsLoaded += listener
    }

    fun doOnArticleDeleted(listener: () -> Unit) {
        articleDeleted += listener
    }

    fun doOnError(listener: (Throwable) -> Unit) {
        errors += listener
    }

    /** Likes the article, or takes the like back; the server's count is kept. */
    fun liked() {
        val article = articleData.value ?: return
        // Toggled before the request so the change shows at once; the server's reply then supplies
        // only the like count.
        article.toggleLike()
        addDisposable(
            repository.toggleLike(ARTICLE_TYPE, article.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::onError) { article.likes.value = it.likes.value }
        )
    }

    fun deleteArticle() {
        addDisposable(
            repository.deleteArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::onError) { articleDeleted.forEach { it() } }
        )
    }

    /** Sends [comment] unless it is blank or another one is still being sent; it is added to the list once the server has it. */
    fun onWriteComment(comment: String) {
        val text = comment.trim()
        // Text of only whitespace trims to empty and is dropped, and a send while another is in
        // flight is ignored, so two quick taps send once.
        if (text.isEmpty() || sending.value == true) return
        sending.value = true
        // doFinally clears the sending flag after success or error alike, so another comment can
        // be sent either way.
        addDisposable(
            "send",
            repository.postComment(articleId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { sending.value = false }
                .subscribeBy(onError = ::onError) {
                    // The comment the server returns is appended at the end without re-sorting.
                    commentList += it
                    publish()
                }
        )
    }

    private fun publish() {
        // listOfNotNull leaves out a missing article, so an article with 3 comments gives 4 items,
        // and before the article arrives only the comments are listed.
        commentsData.value = listOfNotNull<Any>(articleData.value) + commentList
    }

    private fun onError(error: Throwable) {
        // Each registered listener gets the error; with none registered the error goes nowhere.
        errors.forEach { it(error) }
    }

    private companion object {
        const val ARTICLE_TYPE = "articles"
        const val COMMENTS_LIMIT = 50
    }
}
