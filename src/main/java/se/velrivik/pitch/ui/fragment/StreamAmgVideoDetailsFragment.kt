/*
 * Shows one video or live stream, identified by the navigation arguments: it loads it into
 * VideoViewModel, records a content view event, and hands the player, cast, access and share
 * updates to separate observer classes. The fragment is also the player's listener, so play events
 * come back to playEventOccurred, which tracks the first ready state and leaves finished live
 * streams. The readyEventSent flag is shared between playEventOccurred and onPause, so tracking
 * can happen once per resume. Player lifecycle calls go to the layout's AMG player view in
 * onResume, onPause and onDestroyView, and the player is destroyed before the view is torn down.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.mediarouter.media.MediaRouteSelector
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.streamamg.amg_playkit.AMGMediaFormat
import com.streamamg.amg_playkit.AMGPlayKitError
import com.streamamg.amg_playkit.AMGPlayKitListener
import com.streamamg.amg_playkit.AMGPlayKitState
import com.streamamg.amg_playkit.AMGPlayerState
import content.ContentType
import dialogs.ContentDialog
import java.net.URL
import playerevents.PlayerEvents
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.databinding.FragmentStreamAmgVideoDetailsBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showMessage
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import streamdetails.AccessStateObserver
import streamdetails.MediaStateObserver
import streamdetails.StreamAmgVideoDetailsFragmentArgs
import streamdetails.VideoObserver
import streamviewmodels.StreamViewModel
import trackingevents.ContentViewEvent
import videodetails.BottomSheetSlideObserver
import videodetails.BottomSheetStateObserver
import videodetails.BottomSheetTouchListener
import videodetails.ShareStatusObserver
import viewmodels.CastViewModel
import viewmodels.VideoViewModel

/**
 * Details screen for one video or live stream, played through the layout's AMG PlayKit view, with
 * casting, comments and a draggable details sheet.
 */
class StreamAmgVideoDetailsFragment :
    BaseBindingFragment<FragmentStreamAmgVideoDetailsBinding>(R.layout.fragment_stream_amg_video_details),
    AMGPlayKitListener,
    CommentHandler {

    /**
     * When non-null, this gets the premium mode on each video update and is dismissed and cleared
     * in onDestroyView.
     */
    var dialog: ContentDialog? = null
    /**
     * Set by the first counted Ready event and reset in onPause, so videoStarted fires at most
     * once between pauses.
     */
    private var readyEventSent = false

    private val bindingVariableId = 61

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this).get(VideoViewModel::class.java) }
    /**
     * Activity-scoped, so the cast media info posted in castVideo reaches observers outside this
     * fragment.
     */
    val mediaInfoViewModel: CastViewModel by activityViewModels()
    val accessViewModel: StreamViewModel by viewModels()

    val navArgs: StreamAmgVideoDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so the map over the activity-scoped cast state is built on first use in
     * onBindingCreated.
     */
    private val mediaInfoState by lazy {
        mediaInfoViewModel.castState.map { it.state }
    }

    override val instanceVariableId: Int = bindingVariableId

    override fun onOpenOnboarding() = mainActivity?.run { openOnboarding() }

    override val isCurrentlySending: LiveData<Boolean> get() = viewModel.isSending

    override fun onWriteComment(comment: String) {
        viewModel.sendComment(comment)
    }

    override fun bootstrapFinishedLoading() {
    }

    override fun errorOccurred(error: AMGPlayKitError) {
    }

    override fun stopEventOccurred(state: AMGPlayKitState) {
    }

    override fun loadChangeStateOccurred(state: AMGPlayKitState) {
    }

    override fun durationChanged(state: AMGPlayKitState) {
    }

    /**
     * Does nothing until the video has loaded. Accessible videos are shared, and others show
     * the finish-registration prompt.
     */
    fun w() {
        val data = viewModel.video.value
        data?.let {
            if (data.canAccess()) {
                // Sharing needs the host activity; when detached, nothing happens.
                activity?.let { accessViewModel.share(it) }
            } else {
                mainActivity?.run { showMessage(this@StreamAmgVideoDetailsFragment.getString(R.string.guest_user_finish_registration)) }
            }
        }
    }

    /**
     * Example: a Ready event while isAdPlaying is true is not tracked, and the next Ready after
     * the ad is tracked once. A null isAdPlaying counts as no ad, because the check is != true.
     */
    override fun playEventOccurred(state: AMGPlayKitState) {
        if (state.state == AMGPlayerState.Ready &&
            viewModel.isAdPlaying.value != true &&
            !readyEventSent
        ) {
            PlayerEvents.videoStarted.track(AnalyticsHub.context)
            readyEventSent = true
        }

        // Stream has ended, so show the stream ended screen
        if (state.state == AMGPlayerState.Ended &&
            navArgs.isLive &&
            navArgs.isStreaming &&
            isAdded
        ) {
            // The isAdded guard avoids findNavController on a detached fragment, which would
            // throw. A video that is not live does nothing here when it ends.
            LocaleUtils.navigateSafe(findNavController(), ActionOnlyNavDirections(R.id.action_global_to_stream_ended))
        }
    }

    fun castVideo(video: Video) {
        // posts the cast media info built from the resolved stream url; a null URL gives the
        // content id text "null", because Kotlin's toString on null returns "null".
        binding.streamAmgPlayer.castingURL(AMGMediaFormat.HLS) { url: URL? ->
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
            val info = MediaInfo.Builder(url.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/x-mpegURL")
                .setMetadata(metadata)
                .build()
            // postValue is used, so the media info can be set even when this callback is not on
            // the main thread.
            mediaInfoViewModel.mediaInfo.postValue(info)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors that arrive after the fragment loses its context are dropped rather than toasted.
        viewModel.setOnError { ex ->
            context?.let { ctx ->
                LocaleUtils.showToast(
                    Toast.LENGTH_LONG,
                    ctx,
                    LocaleUtils.errorMessage(ctx, ex)
                )
            }
        }

        // Each emitted video switches the activity, and any open dialog, to or from premium
        // styling. onDestroy switches the activity back.
        LiveDataUtils.observe(viewModel.video, this) { videoResponse ->
            activity?.run { LocaleUtils.setPremiumMode(this, videoResponse.isPremium) }
            dialog?.run { LocaleUtils.setDialogPremiumMode(this, videoResponse.isPremium) }
        }
    }

    override fun onBindingCreated(binding: FragmentStreamAmgVideoDetailsBinding, savedInstanceState: Bundle?) {
        val videoBinding = binding
        // Cleared before loading, so a stale true cannot block ready tracking for this video.
        viewModel.isAdPlaying.postValue(false)
        viewModel.loadVideo(navArgs.videoId, navArgs.isStreaming == true)
        navArgs.videoId.also { videoId ->
            if (navArgs.isStreaming == true) {
                // The string template passes the id as text, so id 42 is sent as "42".
                ContentViewEvent(ContentType.LIVE_STREAM, "$videoId").track(AnalyticsHub.context)
            } else {
                ContentViewEvent(ContentType.VIDEO, "$videoId").track(AnalyticsHub.context)
            }
        }

        val bottomSheetBehaviour = BottomSheetBehavior.from(videoBinding.detailsSheet)
        // Reuses the wrapper a CustomBottomSheetBehavior already owns, so its callbacks are not
        // duplicated. Any other behavior gets a new wrapper.
        val wrapperHandler =
            (bottomSheetBehaviour as? CustomBottomSheetBehavior<*>)?.callbackWrapper
                ?: BottomSheetCallbackWrapper(
                    bottomSheetBehaviour
                )
        // The sheet starts expanded. The observers below then follow its state and slide offset.
        wrapperHandler.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        LiveDataUtils.observe(wrapperHandler.state, this, BottomSheetStateObserver(this, wrapperHandler.behavior))
        LiveDataUtils.observe(wrapperHandler.slideOffset, this, BottomSheetSlideObserver(wrapperHandler, this))
        videoBinding.touchOverlay.setOnTouchListener(BottomSheetTouchListener(wrapperHandler, 1))

        // Cast button setup is skipped entirely when there is no host activity.
        activity?.applicationContext?.run {
            // A route matches if it supports at least one of these control categories.
            val mediaRouteSelector = MediaRouteSelector.Builder()
                .addControlCategory("android.media.intent.category.LIVE_VIDEO")
                .addControlCategory("android.media.intent.category.LIVE_AUDIO")
                .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                .build()
            videoBinding.mediaRouteButton.setRouteSelector(mediaRouteSelector)
            CastButtonFactory.setUpMediaRouteButton(this, videoBinding.mediaRouteButton)
        }

        // the layout's AMGPlayKit view tells this screen the player's events
        videoBinding.streamAmgPlayer.setPlayKitListener(this)

        // These observers all use this fragment as their lifecycle owner and get the binding or
        // fragment to update the UI.
        LiveDataUtils.observe(mediaInfoState, this, MediaStateObserver(videoBinding, this))
        LiveDataUtils.observe(viewModel.video, this, VideoObserver(this))
        LiveDataUtils.observe(accessViewModel.castStatus, this, AccessStateObserver(this))
        LiveDataUtils.observe(accessViewModel.shareStatus, this, ShareStatusObserver(this))
    }

    override fun onDestroy() {
        // Premium styling is reset on the activity before super, so it does not outlive this
        // screen.
        activity?.run { LocaleUtils.setPremiumMode(this, false) }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // The player is told about the resume before playback permission is checked again.
        binding.streamAmgPlayer.onApplicationResumed()
        // Null is treated as allowed. When playback is refused, unconfirmed users get the
        // registration prompt, and confirmed users leave the screen.
        LiveDataUtils.observe(viewModel.canPlay, this) { isPlaybackAllowed ->
            if (isPlaybackAllowed == false) {
                findNavController().run {
                    if (!CurrentUser.isConfirmed()) {
                        mainActivity?.run {
                            showMessage(
                                this@StreamAmgVideoDetailsFragment.getString(R.string.guest_user_finish_registration)
                            )
                        }
                    } else {
                        popBackStack()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the player matches the resume call in onResume.
        binding.streamAmgPlayer.onApplicationPaused()
        viewModel.canPlay.removeObservers(viewLifecycleOwner)
        // allow a new ready status to be tracked after resuming
        readyEventSent = false
    }

    override fun onDestroyView() {
        // The dialog is dismissed and its reference dropped before the view goes, and the player
        // is released before super tears the view down.
        dialog?.dismiss()
        dialog = null
        binding.streamAmgPlayer.destroyPlayer()
        super.onDestroyView()
    }
}
