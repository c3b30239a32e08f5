package p70

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.entities.request.ArticleRequest
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * An admin's edit of the article of the screen's "articleId" argument: the article as the server has
 * it, the words a post may not hold, the images kept, and posting the edit.
 */
class ManageArticleViewModel(application: Application, handle: SavedStateHandle) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.contentRepository()
    private val articleId: Long = handle.get<Long>("articleId") ?: -1L

    /** The article being edited, once loaded. */
    val article = MutableLiveData<Feed>()

    val localImages = MutableLiveData<List<String>>()

    val badWords: Single<List<String>> = repository.getBadWords().subscribeOn(Schedulers.io()).onErrorReturnItem(emptyList()).cache()

    private val loading = BehaviorSubject.createDefault(false)
    val isLoading: Observable<Boolean> = loading.hide()

    private val posted = PublishSubject.create<Feed>()

    /** The article as the server has it after a post. */
    val postedArticle: Observable<Feed> = posted.hide()

    val error = MutableLiveData<Throwable>()

    init {
        if (articleId >= 0) {
            addDisposable(
                "article",
                repository.getArticle(articleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = error::setValue) {
                        article.value = it
                        localImages.value = it.images.value.orEmpty().map { image -> image.url }
                    }
            )
        }
    }

    /** Posts the edited title and text with the images kept; one post at a time. */
    fun post(title: String, text: String) {
        if (loading.value == true || articleId < 0) return
        loading.onNext(true)
        val request = ArticleRequest(title, text, localImages.value.orEmpty(), article.value?.isPremium ?: false)
        addDisposable(
            "post",
            repository.updateArticle(articleId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading.onNext(false) }
                .subscribeBy(onError = error::setValue, onSuccess = posted::onNext)
        )
    }
}
