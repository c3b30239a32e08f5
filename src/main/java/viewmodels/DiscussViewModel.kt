package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.request.TopicRequest
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The discussion: the server's topics in the order of the page shown (recent, popular, answered),
 * the words that topics may not hold, and the creation and editing of a topic.
 */
class DiscussViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.communityRepository().api
    private val creating = BehaviorSubject.createDefault(false)
    private var onSaved: (Feed) -> Unit = {}
    private var onError: (Throwable) -> Unit = {}

    /** The order of the topics shown: recent, popular or answered. */
    var order = ORDERS[0]
        private set

    /** The topics of [order]. */
    val state = MutableLiveData<List<Feed>>()

    /** Where the discussion asks to go. */
    val navigation = MutableLiveData<NavDirections?>()

    /** The words a topic may not hold; loaded once. */
    val badWords: Single<List<String>> = api.getBadWords().onErrorReturnItem(emptyList()).cache()

    /** True while a topic is being posted. */
    val isTopicCreatingObservable: Observable<Boolean> = creating.hide()

    init {
        refresh()
    }

    /** Shows the topics of the page at [position]. */
    fun selectPage(position: Int) {
        val selected = ORDERS[position.coerceIn(ORDERS.indices)]
        if (selected != order) {
            order = selected
            refresh()
        }
    }

    fun refresh() {
        addDisposable(
            "topics",
            api.getTopics(order, 1, PAGE_SIZE).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { state.value = it.data }, onError = { onError(it) })
        )
    }

    /** The like of a topic of the list. */
    fun onFeedClicked(feed: Feed) = feed.toggleLike()

    fun doOnTopicSaved(callback: (Feed) -> Unit) {
        onSaved = callback
    }

    fun doOnTopicError(callback: (Throwable) -> Unit) {
        onError = callback
    }

    /** Posts a new topic, or the new title and text of [topic]; the list is loaded again. */
    fun saveTopic(topic: Feed?, title: String, text: String) {
        val request = TopicRequest(title.trim(), text.trim())
        creating.onNext(true)
        addDisposable(
            "save_topic",
            (if (topic == null) api.createTopic(request) else api.editTopic(topic.id, request))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { creating.onNext(false) }
                .subscribeBy(
                    onSuccess = {
                        topic?.title?.value = it.title.value
                        topic?.text?.value = it.text.value
                        refresh()
                        onSaved(it)
                    },
                    onError = { onError(it) },
                )
        )
    }

    companion object {
        val ORDERS = listOf("recent", "popular", "answered")
        const val PAGE_SIZE = 50
    }
}
