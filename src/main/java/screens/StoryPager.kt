package screens

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.databinding.FragmentStoriesListBinding
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import viewmodel.StoriesViewModel

/** A screen paging through stories, one page a story collection. */
interface StoryPager {
    val canSwipe: Boolean
    val autoScrollEnabled: Boolean
    fun updateActiveFragment()
    fun showNextPage()
    fun showPreviousPage()
    fun getCurrentPageLiveData(): MutableLiveData<Int>
}

/** The page the user turned to becomes the current one, its story's screen mode applied. */
class StoryPageChangeCallback(private val pager: StoryPager) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.getCurrentPageLiveData().value = position
        pager.updateActiveFragment()
    }
}

/** Closes the stories once their sheet is dragged down (collapsed or hidden). */
class BottomSheetStateObserver(private val fragment: Fragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == BottomSheetBehavior.STATE_COLLAPSED || value == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.findNavController().popBackStack()
        }
    }
}

/** Once the sheet is fully open again (after a drag that did not close it), the current story's screen mode is applied again. */
class BottomSheetOffsetObserver(private val callback: BottomSheetCallbackWrapper, private val pager: StoryPager) : Observer<Float> {
    override fun onChanged(value: Float) {
        if (value >= 1f && callback.behavior.state == BottomSheetBehavior.STATE_EXPANDED) pager.updateActiveFragment()
    }
}

/** The pages are shown once the stories are loaded; while loading or when none could be loaded they stay hidden. */
class StoriesStateObserver(private val binding: ViewDataBinding) : Observer<StoriesViewModel.State> {
    override fun onChanged(value: StoriesViewModel.State) {
        (binding as FragmentStoriesListBinding).viewPager.visibility =
            if (value == StoriesViewModel.State.CONTENT) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }
}
