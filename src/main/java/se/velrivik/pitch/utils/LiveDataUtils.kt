package se.velrivik.pitch.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** LiveData helpers that screens call as LiveDataUtils.observe(...). */
object LiveDataUtils {
    fun <T> observe(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, onChanged: Observer<T>) =
        se.velrivik.pitch.utils.observe(liveData, lifecycleOwner, onChanged)

    fun <T : Any> observeNonNull(liveData: LiveData<out T?>, lifecycleOwner: LifecycleOwner, onChanged: Observer<T>) =
        se.velrivik.pitch.utils.observeNonNull(liveData, lifecycleOwner, onChanged)

    /** Fires an event LiveData: its observers get Unit once more. */
    fun trigger(liveData: MutableLiveData<Unit>) = liveData.postValue(Unit)
}

/**
 * A fragment observes with its view's lifecycle while it has a view, so a recreated view does not
 * add a second observer; any other owner observes with its own lifecycle.
 */
private fun ownerOf(lifecycleOwner: LifecycleOwner): LifecycleOwner =
    (lifecycleOwner as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: lifecycleOwner

/** Observes [liveData] while [lifecycleOwner] is active, handing each value to [onChanged]. */
fun <T> observe(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, onChanged: Observer<T>) =
    liveData.observe(ownerOf(lifecycleOwner), onChanged)

/** Like [observe], with the owner first. */
fun <T> observeWith(lifecycleOwner: LifecycleOwner, liveData: LiveData<T>, onChanged: Observer<T>) =
    observe(liveData, lifecycleOwner, onChanged)

/** Like [observe], skipping null values. */
fun <T : Any> observeNonNull(liveData: LiveData<out T?>, lifecycleOwner: LifecycleOwner, onChanged: Observer<T>) =
    liveData.observe(ownerOf(lifecycleOwner)) { value -> if (value != null) onChanged.onChanged(value) }

/**
 * The values of an RxJava stream as LiveData: subscribed while the LiveData has active observers,
 * disposed otherwise; values arrive on the main thread, and an error in the stream is thrown there.
 */
fun <T> toLiveData(source: Observable<T>): LiveData<T> = object : LiveData<T>() {
    private var subscription: Disposable? = null

    override fun onActive() {
        subscription = source.observeOn(AndroidSchedulers.mainThread()).subscribe({ value = it }, { throw it })
    }

    override fun onInactive() {
        subscription?.dispose()
        subscription = null
    }
}

/** [toLiveData] of a Flowable; when values come faster than they are observed, the latest wins. */
fun <T> toLiveData(source: Flowable<T>): LiveData<T> = toLiveData(source.toObservable())

/** A value that may be absent, for streams that cannot carry null (RxJava 2). */
data class OptionalValue<T>(val value: T?)

/** The values of a LiveData as an Observable (observed forever while subscribed, on the main thread). */
fun <T : Any> LiveData<T>.toObservable(): Observable<T> = Observable.create<T> { emitter ->
    val observer = androidx.lifecycle.Observer<T> { emitter.onNext(it) }
    observeForever(observer)
    emitter.setCancellable { io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { removeObserver(observer) } }
}.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
