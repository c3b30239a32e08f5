package videodetails

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.gms.cast.MediaStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import content.ContentType
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.databinding.FragmentVideoDetailsBinding
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.logger
import trackingevents.ShareEvent

/** An ad that failed is logged; the video plays on without it. */
class AdsErrorListener(private val fragment: VideoDetailsFragment) : ImaAdsLoader.AdErrorListener {
    override fun onAdError(error: Exception) {
        logger(fragment).warning.log("Ad failed: ${error.message}")
        fragment.viewModel.isAdPlaying.value = false
    }
}

/** Closes the video or stream screen once its sheet is dragged down (collapsed or hidden); the sheet's state before its first change is not a drag. */
class BottomSheetStateObserver(private val fragment: Fragment, private val behavior: BottomSheetBehavior<*>) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.view == null || !fragment.isAdded) return
        val closed = value == BottomSheetBehavior.STATE_COLLAPSED || value == BottomSheetBehavior.STATE_HIDDEN
        if (closed && behavior.state == value) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}

/** The screen fades with its sheet as the sheet is dragged down. */
class BottomSheetSlideObserver(private val callback: BottomSheetCallbackWrapper, private val fragment: Fragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        if (callback.behavior.state != BottomSheetBehavior.STATE_HIDDEN) fragment.view?.alpha = value.coerceIn(0f, 1f)
    }
}

/** The sheet is dragged by its handle only, with [pointers] finger(s) on it; it stays put once they are lifted. */
class BottomSheetTouchListener(private val callback: BottomSheetCallbackWrapper, private val pointers: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        callback.behavior.isDraggable = when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> false
            else -> event.pointerCount == pointers
        }
        return false
    }
}

/** While the video plays on a Cast device the screen's own player is hidden. */
class ButtonStateObserver(private val binding: FragmentVideoDetailsBinding, private val fragment: VideoDetailsFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val casting = value == MediaStatus.PLAYER_STATE_PLAYING
        binding.player.visibility = if (casting) View.INVISIBLE else View.VISIBLE
        if (casting) binding.player.player?.pause()
    }
}

/** A Cast device connected: the loaded video is cast to it. */
class CastStatusObserver(private val fragment: VideoDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.viewModel.video.value?.let(fragment::castVideo)
    }
}

/** The player's controls are hidden while an ad plays. */
class PlayerStateObserver(private val binding: FragmentVideoDetailsBinding, private val fragment: VideoDetailsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.player.useController = !value
    }
}

/** A shared video is tracked. */
class ShareStatusObserver(private val fragment: Fragment) : Observer<String> {
    override fun onChanged(value: String) {
        ShareEvent(ContentType.VIDEO, value).track(AnalyticsHub.context)
    }
}

/** The loaded video: its title shown, its stream played (or cast while a Cast device is connected), and it is what a share sends. */
class VideoChangeObserver(private val fragment: VideoDetailsFragment) : Observer<Video> {
    override fun onChanged(value: Video) {
        fragment.sharedViewModel.content = value
        if (!fragment.hasBinding) return
        val binding = fragment.binding
        binding.title.text = value.title
        val url = value.playlistUrl ?: return
        if (fragment.sharedViewModel.castStatus.value == true) fragment.castVideo(value)
        binding.player.player?.apply {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }
}
