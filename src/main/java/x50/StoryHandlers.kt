package x50

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper

/** A screen showing a story's pages in a bottom sheet that closes it when dragged away. */
interface StoryPageHost {
    val pageIndex: MutableLiveData<Int>
    fun isStatusBarVisible(): Boolean
    fun isSwipeEnabled(): Boolean
    fun onClose()
    fun closeStory()
}

/** Closes the story once its sheet is no longer expanded (dragged down). */
class ExpandedStateObserver(private val host: StoryPageHost) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) host.onClose()
    }
}

/** The page shown when a drag of the sheet starts is the one shown when the drag ends (a drag turns no page). */
class DraggingStateObserver(private val callback: BottomSheetCallbackWrapper, private val host: StoryPageHost) : Observer<Boolean> {
    private var pageAtDragStart: Int? = null

    override fun onChanged(value: Boolean) {
        if (value) pageAtDragStart = host.pageIndex.value
        else pageAtDragStart?.let { if (callback.behavior.state != BottomSheetBehavior.STATE_HIDDEN) host.pageIndex.value = it }
    }
}
