package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import banner.BannerState
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import loader.LoadRequest
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.LoadingItemBinding
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The feed: the server's items, newest first, a page at a time (a loading item stands at the end while
 * more pages are left), with the clubs the matches belong to and the state of the feed's banners.
 */
class FeedViewModel(application: Application) : BaseViewModel(application) {
    enum class UiState {
        LOADING,
        CONTENT,
        EMPTY
    }

    private val app = ForzaApplication.fromContext(application)
    private val items = mutableListOf<Feed>()
    private var lastPage: DataResponse<Feed>? = null
    private var type = Type.ALL
    private val loader = Loader()

    /** The state of the feed's banners. */
    val feedState = MutableLiveData(BannerState.EMPTY)

    /** The texts above the banners. */
    val header = MutableLiveData<String>()
    val subheader = MutableLiveData<String>()

    val clubTeams = MutableLiveData<List<ClubTeam>>()
    val uiState = MutableLiveData(UiState.LOADING)
    val isRefreshing = MutableLiveData(false)
    val networkError = MutableLiveData<Throwable>()

    private val itemsData = MutableLiveData<List<Any>>()
    val feedItems: LiveData<List<Any>> = itemsData

    init {
        refresh()
        addDisposable(
            "clubs",
            app.getAppComponent().clientRepository().getClients(page = 1, limit = CLUBS_LIMIT)
                .subscribeBy(onSuccess = { clubTeams.postValue(it.data) }, onError = { networkError.postValue(it) })
        )
    }

    /** Loads the feed again from its first page. */
    fun refresh() {
        isRefreshing.value = true
        addDisposable("page", page(1).subscribeBy(onSuccess = { show(it, reset = true) }, onError = ::failed))
    }

    fun getLoader() = loader

    /** Shows only the items of [tag] (every item for [FilterTag.ALL]). */
    fun setGenderTag(tag: FilterTag) {
        type = Type.values().firstOrNull { it.tag == tag && it.tag != null } ?: Type.ALL
        refresh()
    }

    /** Likes (or unlikes) an item of the feed; the server keeps it, and its count is shown. */
    fun toggleLike(id: Long, type: Type) {
        val item = items.firstOrNull { it.id == id && it.type == type } ?: return
        item.toggleLike()
        addDisposable(
            app.component.contentRepository().toggleLike(type.strId, id).subscribeOn(Schedulers.io())
                .subscribeBy(onSuccess = { item.likes.postValue(it.likes.value) }, onError = ::failed)
        )
    }

    /** This build has no banners for the feed. */
    fun fetchFeedBanners() = feedState.postValue(BannerState.EMPTY)

    /** Notifications were allowed: this device's push token is registered for the user again. */
    fun autoSubDeb() {
        addDisposable(
            "push",
            Single.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { app.component.pushRepository().api.registerPush(RegisterPushRequest(it)) }
                .subscribeBy(onError = ::failed)
        )
    }

    private fun page(number: Int) =
        app.getAppComponent().orderRepository().getOrders(Order.INSERTED, page = number, limit = PAGE_SIZE, type = type)

    private fun show(page: DataResponse<Feed>, reset: Boolean) {
        if (reset) items.clear()
        items += page.data
        lastPage = page
        isRefreshing.postValue(false)
        uiState.postValue(if (items.isEmpty()) UiState.EMPTY else UiState.CONTENT)
        itemsData.postValue(if (page.isLastPage()) items.toList() else items + LoadingItemBinding.Loading)
    }

    private fun failed(error: Throwable) {
        isRefreshing.postValue(false)
        networkError.postValue(error)
    }

    /** Loads the feed's next page, when there is one. */
    inner class Loader {
        fun load(request: LoadRequest.Builder, callback: LoadCallback) {
            val next = lastPage?.nextPage ?: return callback.onLoaded(false)
            addDisposable(
                "next_page",
                page(request.page ?: next).subscribeBy(
                    onSuccess = {
                        show(it, reset = false)
                        callback.onLoaded(true)
                    },
                    onError = ::failed,
                )
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val CLUBS_LIMIT = 50
    }
}

/** Told when the feed's loader is done: [loaded] when a page came in. */
class LoadCallback(private val viewModel: FeedViewModel) {
    fun onLoaded(loaded: Boolean) {
        if (!loaded) viewModel.isRefreshing.postValue(false)
    }
}
