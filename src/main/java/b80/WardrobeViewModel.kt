package b80

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cart.serverMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The wardrobe screen: the user's bought items from the server, the one shown, and its deletion. */
class WardrobeViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.shopRepository()

    val content = MutableLiveData<List<WardrobeItem>>()
    /** A server's message when loading or deleting fails. */
    val events = SingleLiveEvent<String?>()
    /** Whether a request is running. */
    val state = MutableLiveData(false)
    val selectedItem = Selection<WardrobeItem>()

    init {
        load()
    }

    fun load() = request(repository.getWardrobe())

    fun select(position: Int) {
        selectedItem.value = content.value?.getOrNull(position)
    }

    fun deleteSelected() {
        selectedItem.J()?.let { request(repository.deleteWardrobeItem(it.wardrobeId)) }
    }

    private fun request(call: io.reactivex.Single<List<WardrobeItem>>) {
        state.value = true
        addDisposable(
            "wardrobe",
            call.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = { state.value = false; content.value = it },
                onError = { state.value = false; events.value = it.serverMessage() },
            )
        )
    }

    /** The item shown; [J] is its value. */
    class Selection<T> : MutableLiveData<T>() {
        fun J(): T? = value
    }
}
