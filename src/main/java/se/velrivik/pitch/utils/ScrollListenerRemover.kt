/*
 * Cleans up a scroll listener when a lifecycle is destroyed. It clears the view's listener tag,
 * removes whichever listener the Ref holds at that moment from the view tree observer, and
 * unregisters itself from lifecycleOwner.
 */
package se.velrivik.pitch.utils

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.jvm.internal.Ref

import be.cymevel.appsupporter.R

class ScrollListenerRemover(
    private val scrollView: NestedScrollView,
    private val listenerHolder: Ref.ObjectRef<ViewTreeObserver.OnScrollChangedListener>,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleEnd() {
        scrollView.setTag(R.id.tag_on_scroll_listener, null)
        scrollView.viewTreeObserver.removeOnScrollChangedListener(listenerHolder.element)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

}
