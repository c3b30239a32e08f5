package se.velrivik.pitch.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A view model that owns the work it starts: work kept under a key replaces (and disposes) the
 * earlier work of that key, and all of it is disposed when the view model is cleared.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()
    private val keyed = HashMap<String, Disposable>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addDisposable(tag: String, disposable: Disposable) {
        keyed.put(tag, disposable)?.dispose()
    }

    /** Keeps [disposable] under [key] unless work of that key is still running. */
    fun bindTask(key: String, disposable: Disposable) {
        if (keyed[key]?.isDisposed == false) disposable.dispose() else keyed[key] = disposable
    }

    override fun onCleared() {
        disposables.dispose()
        keyed.values.forEach { it.dispose() }
        keyed.clear()
    }
}
