/*
 * Shows a single video, picked by its navigation argument, in an embedded YouTube player, with a
 * bottom sheet and commenting routed to the view model. When the binding is created, the fragment
 * starts loading the video and logs a view event. It then wires the sheet's offset and state
 * LiveData to observers and starts the player, whose ready callback plays each new video code the
 * view model emits. Across the lifecycle it hides the system bars, turns premium mode on for
 * premium videos, and watches access only while resumed. It undoes these when the view and the
 * fragment are torn down.
 */
package se.velrivik.pitch.ui.fragment

import content.ContentType
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import trackingevents.ContentViewEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import se.velrivik.pitch.analytics.AnalyticsHub
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import se.velrivik.pitch.analytics.AnalyticsView
import o50.FeedAdapterFactory
import viewmodels.FeedListViewModel
import p70.YoutubeVideoDetailsViewModel
import se.velrivik.pitch.databinding.FragmentYoutubeVideoDetailsBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showChatBubbleIfAllowed
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.LocaleUtils
import x50.PlayerFullscreenListener
import x50.SheetOffsetObserver
import x50.SheetStateObserver
import x50.SheetTouchListener
import x50.VideoDetailsCallback
import x50.YoutubeVideoDetailsFragmentArgs

/**
 * Acts as the comment handler for its layout, so the send state and the comment text go straight
 * to the view model.
 */
class YoutubeVideoDetailsFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_youtube_video_details),
    CommentHandler {

    companion object {
        const val EMPTY_INDEX = 0
    }

    override val instanceVariableId: Int = 61

    private val viewModel by viewModels<YoutubeVideoDetailsViewModel>()

    /**
     * Scoped to this fragment, so the feed state lives and dies with this screen.
     */
    private val feedViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }

    private val navArgs by navArgs<YoutubeVideoDetailsFragmentArgs>()

    /**
     * Becomes null when the video is null, and the player listener skips loading in that case.
     */
    private val videoLiveData by lazy {
        viewModel.video.map { it?.getYoutubeSelfCode() }
    }

    private val adapter by lazy {
        FeedAdapterFactory.create(
            this@YoutubeVideoDetailsFragment,
            feedViewModel,
            FeedCallbacks(this@YoutubeVideoDetailsFragment),
        ).build()
    }

    /**
     * Observing starts only once the player is ready, so a code that arrives earlier is kept by
     * LiveData and delivered on ready; each later code reloads from 0 seconds.
     */
    private val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            videoLiveData.observe(viewLifecycleOwner) { videoCode ->
                if (videoCode != null) {
                    youTubePlayer.loadVideo(videoCode, 0f)
                }
            }
        }
    }

    override val analyticsView: AnalyticsView get() {
        return AnalyticsView.VideoDetails
    }

    public override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentYoutubeVideoDetailsBinding

        viewModel.stateFlag.postValue(false)

        val video = navArgs.videoId
        viewModel.loadVideo(video, false)

        val viewEvent = ContentViewEvent(
            ContentType.VIDEO,
            video.toString()
        )
        viewEvent.track(AnalyticsHub.context)

        viewModel.loadVideo(video, false)

        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Reuses the wrapper a custom behaviour already owns so there is one set of sheet
        // LiveData; a plain behaviour gets a fresh wrapper.
        val maximizedState = (behavior as? CustomBottomSheetBehavior)?.callbackWrapper ?: BottomSheetCallbackWrapper(behavior)
        // Set before the observers are attached, so the first state they see is expanded.
        maximizedState.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        maximizedState.slideOffset.observe(
            viewLifecycleOwner,
            SheetOffsetObserver(
                this@YoutubeVideoDetailsFragment,
            )
        )
        maximizedState.state.observe(
            viewLifecycleOwner,
            SheetStateObserver(maximizedState, this)
        )
        // The controller is built in onCreate, which runs before the view and its binding exist,
        // so it is normally set by this point.
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        binding.sheetHandle.setOnTouchListener(SheetTouchListener(maximizedState))

        // The callback gets the binding and this fragment, so it can update the view when the view
        // model calls back.
        viewModel.setCallback(VideoDetailsCallback(binding, this))

        val options = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .build()

        // The listener is attached here and removed in onDestroyView, before the player is
        // released.
        binding.youtubePlayerView.initialize(playerListener, true, options)

        binding.youtubePlayerView.addFullscreenListener(
            PlayerFullscreenListener(binding, this)
        )
    }

    var insetsController: WindowInsetsControllerCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the toast only while the fragment has a context; if it is detached, the error is
        // dropped.
        viewModel.setOnError { error ->
            context?.let { LocaleUtils.showToast(1, it, LocaleUtils.errorMessage(it, error)) }
        }

        viewModel.video.observe(this) { video ->
            activity?.let {
                // Premium mode follows each loaded video and is turned off again in onDestroy.
                LocaleUtils.setPremiumMode(it, video.isPremium)
            }
        }

        insetsController = (activity?.let { WindowInsetsControllerCompat(it.window, it.window.decorView) })?.apply {
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onResume() {
        super.onResume()

        // A new lambda is registered on every resume, and the onPause removal stops the copies
        // from piling up. Only an explicit false acts; null and true are ignored.
        viewModel.hasAccess.observe(this) { isVideoHasMarker ->
            if (isVideoHasMarker == false) {
                val view = this@YoutubeVideoDetailsFragment
                val navController = view.findNavController()
                // Confirmed users are sent back. Guests stay on the screen and get the
                // finish-registration prompt.
                if (CurrentUser.isConfirmed()) {
                    navController.popBackStack()
                } else {
                    view.mainActivity?.let {
                        it.showChatBubbleIfAllowed(
                            view.getString(R.string.guest_user_finish_registration)
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Removed before super so no access check fires while paused.
        viewModel.hasAccess.removeObservers(this)
        super.onPause()
    }

    override fun onDestroyView() {
        (binding as FragmentYoutubeVideoDetailsBinding).youtubePlayerView.removeYouTubePlayerListener(playerListener)
        (binding as FragmentYoutubeVideoDetailsBinding).youtubePlayerView.release()
        // Gives orientation back to the system, which undoes any fullscreen lock, and the next
        // line shows the bars hidden earlier.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        insetsController?.show(WindowInsetsCompat.Type.systemBars())
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the premium mode set by the video observer, whatever the last video was.
        activity?.let { LocaleUtils.setPremiumMode(it, false) }
        super.onDestroy()
    }

    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isSending

    override fun onOpenOnboarding(): Unit? {
        // Gives null when the host is not the main activity.
        return mainActivity?.let { it.openOnboarding() }
    }

    override fun onWriteComment(comment: String) {
        viewModel.sendComment(comment)
    }
}
