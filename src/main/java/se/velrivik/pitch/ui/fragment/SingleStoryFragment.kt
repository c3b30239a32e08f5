/*
 * Shows one story in a bottom sheet that opens fully expanded and can be dragged, and leaves by
 * popping the navigation back stack. onCreate asks the view model to load the story named by the
 * navigation arguments. Once the binding exists, the sheet's behavior is wrapped in a callback
 * wrapper whose expanded and dragging states are observed, along with the view model's close
 * event. StoryStateObserver turns each close event into closeStory. When the view goes away,
 * MainActivity leaves immersive mode.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import p70.StoryViewModel
import se.velrivik.pitch.databinding.FragmentSingleStoryBinding
import be.cymevel.appsupporter.R
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.exitImmersiveMode
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.LiveDataUtils
import x50.DraggingStateObserver
import x50.ExpandedStateObserver
import x50.StoryNavArgs
import x50.StoryPageHost

class SingleStoryFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_single_story),
    StoryPageHost {

    /**
     * Read lazily from the fragment's arguments; storyId and position are first used in onCreate.
     */
    private val args by navArgs<StoryNavArgs>()
    private val viewModel by viewModels<StoryViewModel>()
    /**
     * Starts at page 0.
     */
    override val pageIndex = androidx.lifecycle.MutableLiveData<Int>(0)

    override fun isStatusBarVisible(): Boolean = false
    override fun isSwipeEnabled(): Boolean = false

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The bound layout must be FragmentSingleStoryBinding, and multiStateView's layout params
        // must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws
        // IllegalArgumentException.
        val sheetBehavior = BottomSheetBehavior.from((binding as FragmentSingleStoryBinding).multiStateView)

        // reuse the wrapper of a custom behavior, otherwise wrap the plain behavior
        val callback = (sheetBehavior as? CustomBottomSheetBehavior)?.callbackWrapper
            ?: BottomSheetCallbackWrapper(sheetBehavior)

        // The sheet starts fully expanded and the user may drag it.
        callback.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }

        LiveDataUtils.observe(callback.expandedState, this, ExpandedStateObserver(this))
        // The dragging observer gets the wrapper as well as the host, while the expanded observer
        // gets only the host.
        LiveDataUtils.observe(callback.draggingState, this, DraggingStateObserver(callback, this))
        LiveDataUtils.observe(viewModel.closeEvent, this, StoryStateObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists, so results reach the view through the view
        // model's LiveData.
        viewModel.loadStory(args.storyId, args.position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)
            ?.exitImmersiveMode()
    }

    override fun onClose() {
        // onClose and closeStory have the same effect: both pop this fragment off the back stack.
        findNavController().popBackStack()
    }

    override fun closeStory() {
        this.findNavController().popBackStack()
    }
}

/** Closes the story when it cannot be shown. */
class StoryStateObserver(private val host: StoryPageHost) : androidx.lifecycle.Observer<Unit> {
    /**
     * Every emitted close event, whatever its value, leaves the story.
     */
    override fun onChanged(value: Unit) = host.closeStory()
}
