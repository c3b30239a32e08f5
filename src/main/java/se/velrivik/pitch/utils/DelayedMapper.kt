package se.velrivik.pitch.utils

import android.os.Handler
import android.os.Looper
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * For a switchMap: the items [items] makes of the source, shown as a chat shows its messages: one
 * more item each time, after the delay [delay] gives it; [Items.onShown] once the last one is read (as long again).
 */
class DelayedMapper<S, T>(private val delay: (T) -> Long, private val items: Items<S, T>) : Function<S, LiveData<List<T>>> {
    private val handler = Handler(Looper.getMainLooper())
    interface Items<S, T> {
        fun items(source: S): List<T>

        fun onShown(items: List<T>) {}
    }

    override fun apply(source: S): LiveData<List<T>> {
        val all = items.items(source)
        val shown = MutableLiveData<List<T>>(emptyList())
        handler.removeCallbacksAndMessages(null)
        var at = 0L
        all.forEachIndexed { index, item ->
            at += delay(item)
            handler.postDelayed({ shown.value = all.subList(0, index + 1) }, at)
        }
        // The last item is read as long as it took to come
        handler.postDelayed({ items.onShown(all) }, at + (all.lastOrNull()?.let(delay) ?: 0L))
        return shown
    }
}
