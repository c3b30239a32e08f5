package x50

import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import p70.YoutubeVideoDetailsViewModel
import se.velrivik.pitch.databinding.FragmentYoutubeVideoDetailsBinding
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper

/** The screen fades with its sheet as the sheet is dragged down. */
class SheetOffsetObserver(private val fragment: YoutubeVideoDetailsFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.view?.alpha = value.coerceIn(0f, 1f)
    }
}

/** Closes the video once its sheet is dragged down (collapsed or hidden); the sheet's state before its first change is not a drag. */
class SheetStateObserver(private val callback: BottomSheetCallbackWrapper, private val fragment: YoutubeVideoDetailsFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val closed = value == BottomSheetBehavior.STATE_COLLAPSED || value == BottomSheetBehavior.STATE_HIDDEN
        if (closed && callback.behavior.state == value && fragment.isAdded) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}

/** The sheet is dragged by its handle only: touching the handle lets it move until the finger is lifted. */
class SheetTouchListener(private val callback: BottomSheetCallbackWrapper) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> callback.behavior.isDraggable = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> callback.behavior.isDraggable = false
        }
        return false
    }
}

/** Shows the loaded video's title. */
class VideoDetailsCallback(private val binding: FragmentYoutubeVideoDetailsBinding, private val fragment: YoutubeVideoDetailsFragment) :
    YoutubeVideoDetailsViewModel.Callback {
    override fun onVideoLoaded(video: Feed) {
        if (fragment.hasBinding) binding.title.text = video.title.value
    }
}

/** Full screen: the player's full-screen view covers the screen in landscape until the player leaves it. */
class PlayerFullscreenListener(private val binding: FragmentYoutubeVideoDetailsBinding, private val fragment: YoutubeVideoDetailsFragment) :
    FullscreenListener {
    private val viewModel get() = ViewModelProvider(fragment)[YoutubeVideoDetailsViewModel::class.java]
    private var fullscreenView: View? = null

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        this.fullscreenView = fullscreenView
        (binding.root as ViewGroup).addView(fullscreenView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        viewModel.stateFlag.value = true
    }

    override fun onExitFullscreen() {
        fullscreenView?.let { (binding.root as ViewGroup).removeView(it) }
        fullscreenView = null
        fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        viewModel.stateFlag.value = false
    }
}
