package se.velrivik.pitch.ui.fragment

import access.AccessViewModel
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.MediaRouteSelector
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kaltura.playkit.player.MediaSupport
import com.streamamg.amg_playkit.AMGPlayKit
import contenttypes.ContentType
import databinding.FragmentStreamAmgVideoDetailsBinding
import details.StreamDetailsViewModel
import dialog.DetailsDialog
import feed.createFeedBuilder
import java.net.URL
import java.util.Objects
import playerevents.PlayerEvents
import screen.ScreenStyleOwner
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.Video
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import streamdetails.AccessFailureObserver
import streamdetails.AccessStateObserver
import streamdetails.CommentActionListener
import streamdetails.DetailsStateObserver
import streamdetails.MediaStateObserver
import streamdetails.SheetSlideObserver
import streamdetails.SheetStateObserver
import streamdetails.SheetTouchListener
import streamdetails.StreamAmgVideoDetailsFragmentArgs
import streamdetails.VideoObserver
import style.ScreenStyle
import se.velrivik.pitch.analytics.AnalyticsHub
import viewevents.ContentViewEvent
import viewmodel.FeedListViewModel
import viewmodel.MediaInfoViewModel
import viewmodel.VideoDetailsViewModel

/**
 * Details screen for one video or live stream, played through an AMG PlayKit view that is built in
 * code, with casting, comments and a draggable details sheet.
 */
class StreamAmgVideoDetailsFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_stream_amg_video_details),
    ut.b_2,
    ScreenStyleOwner,
    CommentHandler {

    var dialog: DetailsDialog? = null
    /**
     * Guards the playerReady event and is reset in onPause, so each resume can track it once.
     */
    private var readyEventSent = false

    private val bindingVariableId = 61

    val viewModel by lazy { ViewModelProvider(this).get(VideoDetailsViewModel::class.java) }
    val mediaInfoViewModel: MediaInfoViewModel by activityViewModels()
    val accessViewModel: AccessViewModel by viewModels()
    private val detailsViewModel: StreamDetailsViewModel by activityViewModels()
    private val playerViewModel: FeedListViewModel by lazy { ViewModelProvider(this).get(FeedListViewModel::class.java) }

    val navArgs: StreamAmgVideoDetailsFragmentArgs by navArgs()
    private val isLive: Boolean by lazy {
        navArgs.isLive
    }
    /**
     * Non-live content is always allowed. Live content is allowed only while streaming, so isLive
     * true with isStreaming false gives false.
     */
    private val isPlaybackAllowed: Boolean by lazy {
        !isLive || navArgs.isStreaming
    }

    private val mediaInfoState by lazy {
        Transformations.map(
            Transformations.map(mediaInfoViewModel.castState, MediaStateMapper),
            MediaStateTransformer(this)
        )
    }

    private val playerControlsBuilder by lazy {
        createFeedBuilder(
            this,
            playerViewModel,
            listener = PlayerControlsCallback(this)
        )
            .build()
    }

    override val instanceVariableId: Int = bindingVariableId

    override fun onOpenOnboarding() = mainActivity?.run { openOnboarding() }

    override fun isCurrentlySending(): LiveData<Boolean> = viewModel.isSending

    override fun onWriteComment(comment: String) {
        viewModel.sendComment(comment)
    }

    override fun g0() {
    }

    override fun c(b: vt.b_2) {
    }

    override fun Z(d: vt.d_2) {
    }

    override fun screenStyle(): ScreenStyle = ScreenStyle.Default

    override fun C(d: vt.d_2) {
    }

    override fun x(d: vt.d_2) {
    }

    /**
     * Does nothing until the video has loaded. Accessible videos request playback, and others show
     * the finish-registration prompt.
     */
    override fun w() {
        val data = viewModel.video.value
        data?.let {
            if (data.canAccess()) {
                activity?.let { accessViewModel.onPlayRequested(it) }
            } else {
                mainActivity?.run { showChatBubbleIfAllowed(this@StreamAmgVideoDetailsFragment.getString(R.string.guest_user_finish_registration)) }
            }
        }
    }

    /**
     * The ready event is tracked at most once between pauses and never while tracking is
     * suppressed. A null suppression value counts as not suppressed.
     */
    override fun r(d: vt.d_2) {
        if (d.a == vt.f_2.Ready &&
            viewModel.suppressPlaybackTracking.value != true &&
            !readyEventSent
        ) {
            PlayerEvents.playerReady.track(AnalyticsHub.context)
            readyEventSent = true
        }

        // Stream has ended, so show the stream ended screen
        if (d.a == vt.f_2.Ended &&
            navArgs.isLive &&
            navArgs.isStreaming &&
            isAdded
        ) {
            LocaleUtils.navigateSafe(findNavController(), ActionOnlyNavDirections(R.id.action_global_to_stream_ended))
        }
    }

    fun castVideo(video: Video) {
        val videoBinding = binding as FragmentStreamAmgVideoDetailsBinding
        val format = st.c_2.HLS
        // posts the cast media info built from the resolved stream url
        val onCastUrl: (URL?) -> Unit = { url ->
            val metadata = MediaMetadata(1)
            val builder = MediaInfo.Builder(url.toString())
            builder.b = 1
            builder.c = "video/mp4"
            builder.d = metadata
            val info = builder.a()
            mediaInfoViewModel.mediaInfo.postValue(info)
        }
        val kit = videoBinding.streamAmgPlayer
        // The callback is stored before any URL is resolved, and the empty-host branches call it
        // directly with null. A null URL gives the content id text "null", because Kotlin's
        // toString on null returns "null".
        kit.t = onCastUrl
        kit.u = null
        val media = kit.C
        if (media != null) {
            when (format.ordinal) {
                1 -> {
                    val url = URL(
                        "${media.a}/p/${media.b}/sp/0/playManifest/entryId/${media.c}" +
                            "/format/applehttp/" + AMGPlayKit.l(media.d, false) + "protocol/https/manifest.m3u8"
                    )
                    // Only a non-empty base host resolves the built URL, otherwise cast info is
                    // posted for a null URL.
                    if (!media.a.isNullOrEmpty() && !url.toString().isNullOrEmpty()) {
                        kit.i(url.toString())
                    } else {
                        onCastUrl(null)
                    }
                }
                0 -> {
                    val url = URL(
                        "${media.a}/p/${media.b}/sp/0/playManifest/entryId/${media.c}" +
                            "/format/url/" + AMGPlayKit.l(media.d, false) + "protocol/https/video/mp4"
                    )
                    if (!media.a.isNullOrEmpty() && !url.toString().isNullOrEmpty()) {
                        kit.i(url.toString())
                    } else {
                        onCastUrl(null)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Load errors show a long toast only while a context is available. Premium mode follows each
     * loaded video on both the activity and any open dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setErrorHandler { ex ->
            context?.let { ctx ->
                LocaleUtils.showToast(
                    Toast.LENGTH_LONG,
                    ctx,
                    LocaleUtils.errorMessage(ctx, ex)
                )
            }
        }

        LiveDataUtils.observe(viewModel.video, this) { videoResponse ->
            activity?.run { LocaleUtils.setPremiumMode(this, videoResponse.isPremium()) }
            dialog?.run { LocaleUtils.setDialogPremiumMode(this, videoResponse.isPremium()) }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val videoBinding = binding as FragmentStreamAmgVideoDetailsBinding
        // Tracking is unsuppressed on every new view, so a rebuilt view can track ready again.
        // postValue delivers the value to observers asynchronously.
        viewModel.suppressPlaybackTracking.postValue(false)
        viewModel.loadVideo(navArgs.videoId, navArgs.isStreaming == true)
        // A content view is tracked on every view creation, as a live stream when streaming and as
        // a video otherwise.
        navArgs.videoId.also { videoId ->
            if (navArgs.isStreaming == true) {
                ContentViewEvent(ContentType.LIVE_STREAM, "$videoId").track(AnalyticsHub.context)
            } else {
                ContentViewEvent(ContentType.VIDEO, "$videoId").track(AnalyticsHub.context)
                viewModel.loadVideo(videoId, navArgs.isStreaming)
            }
        }

        val bottomSheetBehaviour = BottomSheetBehavior.from(videoBinding.detailsSheet)
        // A CustomBottomSheetBehavior supplies its own wrapper, and any other behavior gets a new
        // wrapper.
        val wrapperHandler =
            (bottomSheetBehaviour as? CustomBottomSheetBehavior)?.callbackWrapper
                ?: BottomSheetCallbackWrapper(
                    bottomSheetBehaviour
                )
        // The sheet is expanded before its state and slide observers are attached.
        wrapperHandler.behavior.F(BottomSheetBehavior.STATE_EXPANDED)
        LiveDataUtils.observe(wrapperHandler.stateEvents, this, SheetStateObserver(this))
        LiveDataUtils.observe(wrapperHandler.slideEvents, this, SheetSlideObserver(wrapperHandler, this))
        videoBinding.touchOverlay.setOnTouchListener(SheetTouchListener(wrapperHandler))
        viewModel.setInteractionListener(CommentActionListener(videoBinding, this))

        // Cast routes offering live video, live audio or remote playback are accepted. Setup is
        // skipped when no activity is attached.
        activity?.applicationContext?.run {
            val mediaRouteSelector = MediaRouteSelector.Builder()
                .addControlCategory("android.media.intent.category.LIVE_VIDEO")
                .addControlCategory("android.media.intent.category.LIVE_AUDIO")
                .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                .build()
            videoBinding.mediaRouteButton.setRouteSelector(mediaRouteSelector)
            CastButtonFactory.setUpMediaRouteButton(this, videoBinding.mediaRouteButton)
        }


        // create AMGPlayKit view for the PlayKit implementation
        context?.let { ctx ->
            videoBinding.streamAmgPlayer.apply {
                // inflate view
                val view = LayoutInflater.from(ctx).inflate(
                    R.layout.playkit_view,
                    this,
                    true
                )
                playerView = view.findViewById(R.id.player_view)
                controlsView = view.findViewById(R.id.standard_controls)
                setLiveImageView(view.findViewById(R.id.is_live_image_view))
                setLogoImageView(view.findViewById(R.id.logo_image_view))
                // init APIs
                this@apply.E = n30.a0_2.b_2().let { builder ->
                    val gson: Gson = GsonBuilder().create()
                    val httpclient = d20.y_2(d20.y_2.a_2())
                    builder.a(q30.a_2.d(gson))
                    builder.b("https://open.http.mp.streamamg.com")
                    builder.b = httpclient
                    builder.c()
                }
                setLiveAPI(this@apply.E.b(wt.b_2::class.java))
                setContextDataAPI(this@apply.E.b(wt.a_2::class.java))
                setTracksAPI(this@apply.E.b(wt.c_2::class.java))

                k()

                // Determine which analytics plugin is required based on the configuration. And init it.
                val plugins: MutableMap<String, Any> = HashMap()
                // analytics plugin
                when (J.a) {
                    st.a_2.AMGANALYTICS -> {
                        ao.b0_2.a(ctx, qt.b_2.A)
                        val kalturaConfig = qt.d_2()
                        kalturaConfig.b = 0
                        kalturaConfig.a = 0
                        kalturaConfig.g = J.c
                        kalturaConfig.d = g
                        kalturaConfig.e = h
                        kalturaConfig.f = i
                        plugins["kava"] = kalturaConfig
                    }
                    st.a_2.YOUBORA -> {
                        ao.b0_2.a(ctx, lo.i_2.m)
                        val youboraConfig = m()
                        plugins["youbora"] = youboraConfig
                    }
                    else -> {}
                }
                // ima plugin
                ao.b0_2.a(ctx, io.i_2.N)
                val imaConfig = io.d_2()
                imaConfig.b = ""
                imaConfig.g = false
                val videoMimeTypes: MutableList<String> = ArrayList()
                videoMimeTypes.add(ao.r_2.mp4.mimeType)
                videoMimeTypes.add(ao.r_2.hls.mimeType)
                imaConfig.m = videoMimeTypes
                plugins["ima"] = imaConfig

                MediaSupport.d(ctx)
                // Device capabilities are cached per build fingerprint in the
                // "PKDeviceCapabilities" preferences. A stored fingerprint equal to the current
                // one marks the check done, and any other value schedules the check on a
                // background thread.
                if (ao.b0_2.a && !ao.l_2.g) {
                    val sharedPreferences = ctx.getSharedPreferences("PKDeviceCapabilities", 0)
                    val fingerprint = sharedPreferences.getString("Build.FINGERPRINT", null)
                    if (ao.l_2.f == fingerprint) {
                        ao.l_2.g = true
                    } else {
                        AsyncTask.execute(e2.o_2(5, ctx, sharedPreferences))
                    }
                }

                // create the player with its plugins and add it to this view
                val loader = ao.i0_2(ctx)
                val loaderContext = loader.b
                val player = do_.f0_2(loaderContext)
                loader.e = player
                val ovpDataSource =
                    Uri.Builder().scheme("app").authority(loaderContext.packageName).toString()
                val settings = player.d
                val referrer =
                    if (settings.q != null && TextUtils.isEmpty(ovpDataSource)) settings.q.a() else ovpDataSource
                settings.q = ko.a_2(player, referrer)
                val httpPlayer = loader.e
                val httpDataSource =
                    Uri.Builder().scheme("app").authority(loaderContext.packageName).toString()
                httpPlayer.d.r = ko.b_2(httpPlayer, httpDataSource)
                val messageBus = loader.c
                // Throws a NullPointerException here, before any plugin is wired, if the loader
                // has no message bus.
                Objects.requireNonNull(messageBus)
                loader.e.q = dc.k_2(messageBus, 6)
                val pluginPlayer = loader.e
                var playerDecorator: ao.g0_2? = null
                // HashMap order is not defined, so when several plugins return a decorator, which
                // one is kept depends on hash order. A key with no registered factory is logged
                // and skipped, never added to loader.d.
                for ((key, value) in plugins) {
                    val factory = ao.b0_2.b[key] as ao.u.a_2?
                    val plugin = factory?.newInstance()
                    plugin?.e(pluginPlayer, value, messageBus, loaderContext)
                    if (plugin == null) {
                        ao.i0_2.g.e("Plugin not found: $key")
                        continue
                    }
                    val decorator = plugin.a()
                    if (decorator != null && playerDecorator == null) {
                        playerDecorator = decorator
                    }
                    loader.d[key] = ao.b_2(plugin)
                }
                loader.e.t = playerDecorator
                loader.a = pluginPlayer
                c = loader
                playerView.addView(loader.getView())
                // player listeners
                loader.a(this@apply, ao.h0_2.p_2::class.java, jo.s(this@apply, 4))
                loader.a(this@apply, ao.h0_2.e_2::class.java, jo.t_2(this@apply, 3))
                loader.d(this@apply, ao.h0_2.f, jo.u(this@apply, 3))
                loader.d(this@apply, ao.h0_2.g, jo.v_2(this@apply, 3))
                loader.d(this@apply, ao.h0_2.e, jo.w_2(this@apply, 3))
                loader.d(this@apply, ao.h0_2.c, jo.f_2(this@apply, 3))
                loader.a(this@apply, ao.h0_2.d_2::class.java, jo.g_2(this@apply, 3))
                loader.a(this@apply, ao.h0_2.m_2::class.java, jo.h_2(this@apply, 3))
                loader.a(this@apply, ao.h0_2.t_2::class.java, jo.i_2(this@apply, 3))
                // The loader view does not take clicks, so taps reach the click listener set on
                // playerView.
                loader.getView()?.isClickable = false
                (loader.getSettings() as do_.j0_2).a = true
                playerView.setOnClickListener(eh.c_2(this@apply, 1))

                // add controls layout change listener
                controlsView.addOnLayoutChangeListener(pt.a_2(this@apply))
                // provide the updated config to the player
                val vo = vt.a_2()
                val updateContent = vo.a
                val updatePlayerType = vo.b
                val fullScreenEnabled = vo.c
                val autoPlay = vo.d
                val playerConfiguration = vt.c_2(
                    false,
                    0L,
                    0L,
                    updateContent,
                    updatePlayerType,
                    false,
                    false,
                    fullScreenEnabled,
                    autoPlay,
                    true,
                    false,
                    0,
                    0,
                    0x0,
                    0,
                    0,
                    0,
                    0,
                    0x0,
                    0,
                    0x0,
                    false,
                    false
                )
                f = true
                k()
                controlsView.e(playerConfiguration)
                l = playerConfiguration.d
                q = playerConfiguration.h
                r = playerConfiguration.i
                setPlayKitListener(this@StreamAmgVideoDetailsFragment)
            }
        }

        LiveDataUtils.observe(detailsViewModel.state, this, DetailsStateObserver(this))
        LiveDataUtils.observe(mediaInfoState, this, MediaStateObserver(videoBinding, this))
        LiveDataUtils.observe(viewModel.video, this, VideoObserver(this))
        LiveDataUtils.observe(accessViewModel.accessState, this, AccessStateObserver(this))
        LiveDataUtils.observe(accessViewModel.accessError, this, AccessFailureObserver(this))
    }

    override fun t(list: List<vt.i_2>) {
    }

    override fun onDestroy() {
        // Premium mode is reset before destruction so it does not carry over to the next screen.
        activity?.run { LocaleUtils.setPremiumMode(this, false) }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        (binding as FragmentStreamAmgVideoDetailsBinding)
            .streamAmgPlayer
            .c
            ?.o()
        // Null is treated as allowed. When playback is refused, unconfirmed users get the
        // registration prompt, and confirmed users trigger r() on the nav controller.
        LiveDataUtils.observe(viewModel.canPlay, this) { isPlaybackAllowed ->
            if (isPlaybackAllowed == false) {
                findNavController().run {
                    if (!CurrentUser.isConfirmed()) {
                        mainActivity?.run {
                            showChatBubbleIfAllowed(
                                this@StreamAmgVideoDetailsFragment.getString(R.string.guest_user_finish_registration)
                            )
                        }
                    } else {
                        r()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (binding as FragmentStreamAmgVideoDetailsBinding)
            .streamAmgPlayer
            .c
            ?.m()
        // allow a new ready status to be tracked after resuming
        readyEventSent = false
    }

    override fun onDestroyView() {
        // The dialog is dismissed and its reference dropped before the view goes, and the player's
        // h() runs before super tears the view down.
        dialog?.dismiss()
        dialog = null
        (binding as FragmentStreamAmgVideoDetailsBinding)
            .streamAmgPlayer
            .h()
        super.onDestroyView()
    }
}
