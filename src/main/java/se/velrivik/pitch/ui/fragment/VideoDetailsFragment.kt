/*
 * Drives a video or live-stream details screen. On view creation it loads the video named by the
 * navigation arguments, records a content-view event, expands the bottom sheet and wires LiveData
 * observers for the sheet, cast state, video changes, sharing and casting. Player callbacks arrive
 * through onPlaybackStateChanged, which records one start event per resume and sends an ended live
 * stream to the stream-ended screen. Cast state and the loaded video merge into combinedState,
 * which hides the title while a cast session plays. Written comments go to the video view model,
 * and premium styling follows the loaded video until onDestroy resets it.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.analytics.AnalyticsHub
import analyticsscreen.AnalyticsViewProvider
import se.velrivik.pitch.analytics.AnalyticsView
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentVideoDetailsBinding as VideoDetailsBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.common.images.WebImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import content.ContentType
import dialogs.ContentDialog
import playerbuilders.PlayerBuilders
import playerevents.PlayerEvents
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
import se.velrivik.pitch.utils.PlayerFactory
import streamviewmodels.StreamViewModel
import videodetails.AdsErrorListener
import videodetails.BottomSheetSlideObserver
import videodetails.BottomSheetStateObserver
import videodetails.BottomSheetTouchListener
import videodetails.ButtonStateObserver
import videodetails.CastStatusObserver
import videodetails.PlayerStateObserver
import videodetails.ShareStatusObserver
import videodetails.VideoChangeObserver
import videodetails.VideoDetailsArgs
import trackingevents.ContentViewEvent
import viewmodels.CastViewModel
import viewmodels.FeedListViewModel
import viewmodels.VideoViewModel

/**
 * Acts as player listener, analytics view provider and comment handler itself, so each of those
 * callbacks reads the same view models and navigation arguments.
 */
class VideoDetailsFragment : BaseBindingFragment<VideoDetailsBinding>(R.layout.fragment_video_details),
    Player.Listener, AnalyticsViewProvider, CommentHandler {

    override val instanceVariableId = 61

    /**
     * Scoped to this fragment, so the loaded video, the sending state and the ad flag last as long
     * as the fragment rather than the activity.
     */
    val viewModel: VideoViewModel by lazy {
        ViewModelProvider(this).get(VideoViewModel::class.java)
    }

    /**
     * Activity-scoped, so cast state and posted media info are shared with every fragment of the
     * host activity.
     */
    private val castViewModel: CastViewModel by activityViewModels()

    val sharedViewModel: StreamViewModel by viewModels()

    private val streamViewModel: FeedListViewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }
    /**
     * Guards the videoStarted event so it fires at most once until onPause clears it.
     */
    private var viewEventSent = false

    private val navArgs: VideoDetailsArgs by navArgs<VideoDetailsArgs>()
    private val isLive: Boolean by lazy { navArgs.isLive }
    /**
     * A non-live video is always playable, while a live stream needs canAccess: isLive=true with
     * canAccess=false gives false.
     */
    private val isPlayable: Boolean by lazy { !isLive || navArgs.canAccess }
    /**
     * Reduces the cast state to its integer player state so it can be compared with MediaStatus
     * constants.
     */
    private val castStatus by lazy {
        castViewModel.castState.map { it.state }
    }
    var dialog: ContentDialog? = null

    /**
     * Emits the video title, or null while the cast player state is PLAYER_STATE_PLAYING. Either
     * source can trigger an update: a new video while casting plays yields null, and casting that
     * stops yields the current title. postValue delivers later on the main thread, so two quick
     * posts keep only the last.
     */
    private val combinedState: LiveData<String?> by lazy {
        MediatorLiveData<String?>().apply {
            val currentVideoSource = viewModel.video
            addSource(currentVideoSource) { video ->
                postValue(if (castStatus.value != MediaStatus.PLAYER_STATE_PLAYING) video?.title else null)

            }
            addSource(castStatus) { status ->
                postValue(if (status == MediaStatus.PLAYER_STATE_PLAYING) null else currentVideoSource.value?.title)
            }
        }
    }

    /**
     * Built on first access, with this fragment, the feed view model and an ads event handler.
     */
    private val player by lazy {
        PlayerBuilders.createBuilder(
            activity = this,
            streamViewModel = streamViewModel,
            adsEventHandler = AdsEventHandler(this)
        ).build()
    }
    /**
     * Created only when a current user exists and shouldShowAds returns true, otherwise null. It
     * uses the application context, a 10000 ms ad preload timeout, and plays ads scheduled before
     * the start position.
     */
    private val adsLoader: ImaAdsLoader? by lazy {

        if (CurrentUser.getCurrentUser()?.shouldShowAds() == true) {
            val context = requireContext().applicationContext
            ImaAdsLoader.Builder(context)
                .setAdPreloadTimeoutMs(10000L)
                .setFocusSkipButtonWhenAvailable(true)
                .setPlayAdBeforeStartPosition(true)
                .setAdErrorListener(AdsErrorListener(this))
                .build()

        } else {
            null
        }
    }

    /**
     * Builds Cast media info and posts it to the shared cast view model, returning without posting
     * when playlistUrl is null. The large thumbnail is preferred over the small one, a null title
     * becomes an empty string, and duration is multiplied by 1000, so 90 becomes 90000.
     */
    fun castVideo(video: Video) {
        val playlistUrl = video.playlistUrl ?: return
        val title = video.title
        val thumbnailUrl = video.largeThumbnailUrl ?: video.smallThumbnailUrl
        val duration = video.duration
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, title ?: "")
        metadata.addImage(WebImage(Uri.parse(thumbnailUrl)))
        val info = MediaInfo.Builder(playlistUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(metadata)
            .setStreamDuration(duration * 1000)
            .build()
        castViewModel.mediaInfo.postValue(info)
    }


    /**
     * Reports the view model's sending state, so the comment UI can reflect an in-flight send.
     */
    override val isCurrentlySending: LiveData<Boolean> get() = viewModel.isSending

    override fun onWriteComment(comment: String) {
        viewModel.sendComment(comment)
    }

    /**
     * The safe call yields null when mainActivity is null.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()



    /**
     * videoStarted is tracked only when the player is ready, no ad is playing and the event was
     * not yet sent. On end, navigation happens only for an accessible live stream while the
     * fragment is still added, since findNavController needs an attached fragment.
     */
    override fun onPlaybackStateChanged(state: Int) {
        // 3: player is ready
        if (state == 3) {
            if (viewModel.isAdPlaying.value != true) {
                if (!viewEventSent) {
                    PlayerEvents.videoStarted.track(AnalyticsHub.context)
                    viewEventSent = true
                }
            }
        }
        // 4: playback has ended
        if (state != 4) return
        if (navArgs.isLive && navArgs.canAccess && isAdded) {
            LocaleUtils.navigateSafe(findNavController(), ActionOnlyNavDirections(R.id.action_global_to_stream_ended))
        }
    }

    /**
     * Live streams report fixed -1 ids, and plain videos report navArgs.videoId.
     */
    override val analyticsView: AnalyticsView get() =
        if (isLive) AnalyticsView.LiveStream(
            streamId = -1,
            videoId = -1,
            isLiveStream = true
        ) else AnalyticsView.VideoScreen(videoId = navArgs.videoId)











    /**
     * Shares the loaded video when canAccess is true, otherwise shows the finish-registration
     * message. Nothing happens when no video is loaded yet or, for sharing, when there is no
     * activity.
     */
    fun w() {
        viewModel.video.value?.let { video ->
            if (video.canAccess()) {
                activity?.let { sharedViewModel.share(it) }
            } else {
                mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
            }
        }
    }




    /**
     * Dismisses and drops the dialog before the view is torn down, so it does not outlive the
     * view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }















    /**
     * Clearing the flag lets the next ready state after a resume track videoStarted again.
     */
    override fun onPause() {
        super.onPause()
        viewEventSent = false
    }

    override fun onBindingCreated(binding: VideoDetailsBinding, savedInstanceState: Bundle?) {
        // Starts with the ad flag false, so the first ready state can count as a video start.
        viewModel.isAdPlaying.postValue(false)

        val args = navArgs
        val viewModel = viewModel
        // The access flag passed is true for any live stream and for any video whose canAccess
        // argument is true.
        viewModel.loadVideo(args.videoId, isLive || args.canAccess)

        if (isLive) {
            ContentViewEvent(ContentType.LIVE_STREAM, args.videoId.toString()).track(AnalyticsHub.context)
        } else {
            ContentViewEvent(ContentType.VIDEO, args.videoId.toString()).track(AnalyticsHub.context)
        }

        // Reuses the callback wrapper from a CustomBottomSheetBehavior when the sheet has one,
        // otherwise wraps the plain behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        val behaviour = (bottomSheetBehavior as? CustomBottomSheetBehavior<*>)?.callbackWrapper
            ?: BottomSheetCallbackWrapper(bottomSheetBehavior)
        // The sheet is expanded before the state and slide observers attach.
        behaviour.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        LiveDataUtils.observe(behaviour.state, this, BottomSheetStateObserver(this, behaviour.behavior))
        LiveDataUtils.observe(behaviour.slideOffset, this, BottomSheetSlideObserver(behaviour, this))
        binding.dragHandle.setOnTouchListener(BottomSheetTouchListener(behaviour, 1))
        viewModel.setPlayerObserver(PlayerStateObserver(binding, this))
        // Registers this fragment as listener on the player set up for the view, tied to
        // viewLifecycleOwner.
        PlayerFactory.setupPlayer(binding.player, viewLifecycleOwner).addListener(this)

        // The route selector accepts live video, live audio and remote playback routes. It is
        // skipped when the fragment has no activity.
        activity?.applicationContext?.let {
            val builder = MediaRouteSelector.Builder()
            builder.addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            builder.addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
            builder.addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            val selector = builder.build()

            binding.mediaRouteButton.apply {
                setRouteSelector(selector)
                CastButtonFactory.setUpMediaRouteButton(it, this)
            }
        }

        LiveDataUtils.observe(castStatus, this, ButtonStateObserver(binding, this))
        LiveDataUtils.observe(viewModel.video, this, VideoChangeObserver(this))
        LiveDataUtils.observe(sharedViewModel.castStatus, this, CastStatusObserver(this))
        LiveDataUtils.observe(sharedViewModel.shareStatus, this, ShareStatusObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows an error toast only while a context is available, and otherwise drops the error.
        viewModel.setOnError { error: Throwable ->
            context?.let {
                LocaleUtils.showToast(
                    1,
                    it,
                    LocaleUtils.errorMessage(it, error)
                )
            }
        }

        // Applies the video's premium flag to the activity and to any open dialog each time the
        // video changes.
        LiveDataUtils.observe(viewModel.video, this) { video: Video ->
            activity?.let { LocaleUtils.setPremiumMode(it, video.isPremium) }
            dialog?.let { LocaleUtils.setDialogPremiumMode(it, video.isPremium) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes canPlay observers held by the view lifecycle owner, then observes again. When
        // canPlay becomes false, unconfirmed users get the registration message and confirmed
        // users are popped back.
        viewModel.canPlay.removeObservers(viewLifecycleOwner)
        LiveDataUtils.observe(viewModel.canPlay, this) { canPlay: Boolean? ->
            if (canPlay == false) {
                val navController = findNavController()
                if (!CurrentUser.isConfirmed()) {
                    mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
                } else {
                    navController.popBackStack()
                }
            }
        }
    }

    override fun onDestroy() {
        activity?.let {
            // Turns premium mode off on the activity, so screens shown after this one are not left
            // in premium styling.
            LocaleUtils.setPremiumMode(it, false)
        }
        super.onDestroy()
    }
}
