/*
 * Plays a bundled intro video and runs an overlay animation timed to finish with it, then moves to
 * a premium screen. onBindingCreated builds a media source from the asset, sets up the player
 * through PlayerFactory, registers this fragment as the player listener and prepares playback.
 * When the player reports ready, onPlayerStateChanged sets the start offsets of the fade, slide
 * and scale animations from the video's duration and starts the set on the overlay. When the set
 * ends, its listener hides the player and, one second later, calls navigateToPremiumScreen. That
 * method tracks an analytics event and picks a destination from the current user's premium access.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import se.velrivik.pitch.analytics.AnalyticsHub
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import animations.LogoFadeAnimation
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentOnboardingV2CardVideoRenderingBinding as CardVideoRenderingBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import events.PremiumScreenEvent
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.PlayerFactory
import se.velrivik.pitch.utils.buildMediaSource
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.navigateSafe

class CardVideoRenderingFragment: BaseBindingFragment<ViewDataBinding>(R.layout.fragment_onboarding_v2_card_video_rendering),
    Player.EventListener {
    companion object {
        private const val ZERO = 0
    }

    /**
     * Length of the fade, slide and scale animations; it is also subtracted from the video
     * duration so all three end when the video ends.
     */
    private val animationDuration = 1064L
    private val logoFade = LogoFadeAnimation().apply {
        duration = animationDuration
    }
    /**
     * Moves the overlay vertically from 32% of the parent's height below its final place up to
     * that place; the horizontal position stays at zero throughout.
     */
    private val slideAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,
        0f,
        Animation.RELATIVE_TO_PARENT,
        0f,
        Animation.RELATIVE_TO_PARENT,
        .32f,
        Animation.RELATIVE_TO_PARENT,
        0f
    ).apply {
        duration = animationDuration
    }
    /**
     * Grows the overlay from 76.66% width and 23% height to full size, pivoting on the parent's
     * centre.
     */
    private val scaleAnimation = ScaleAnimation(
        .7666f,
        1f,
        .23f,
        1f,
        Animation.RELATIVE_TO_PARENT,
        .5f,
        Animation.RELATIVE_TO_PARENT,
        .5f
    ).apply {
        duration = animationDuration
    }
    /**
     * AnimationSet(true) makes every child use the set's AccelerateDecelerateInterpolator rather
     * than its own.
     */
    private val animationSet = AnimationSet(true).apply {
        addAnimation(logoFade)
        addAnimation(slideAnimation)
        addAnimation(scaleAnimation)
        // Fixed fade-in from 7500 ms to 8100 ms, independent of the video length; the set ends
        // only after its latest child finishes.
        addAnimation(AlphaAnimation(0f, 1f).apply {
            startOffset = 7500L
            duration = 600L
        })
        // fillBefore applies each animation's first frame while it waits out its start offset;
        // fillAfter false drops the transformation once the set ends.
        fillBefore = true
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    // Resets the navigation bar colour before leaving, since this screen changes
                    // the window's system bar colours.
                    activity?.window?.navigationBarColor = Color.TRANSPARENT
                    (binding as CardVideoRenderingBinding).player.visibility = View.INVISIBLE
                    // Gives the overlay one second on screen after the player is hidden before
                    // navigation starts.
                    binding.root.postDelayed({
                        navigateToPremiumScreen(false)
                    }, 1000)
                }
            })
    }

    @StringRes
    private val freeMemberLabel = R.string.free_member

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as CardVideoRenderingBinding
        val mediaSource = Uri.parse("file:///android_asset/video_render_card.mp4")
            .buildMediaSource(requireContext())
        val playerView = binding.player
        // playWhenReady is set before prepare, so playback starts as soon as the player reaches
        // the ready state; setMediaSource with true resets the playback position to the start.
        PlayerFactory.create(playerView, this, 4, null, 4).playWhenReady = true
        PlayerFactory.create(playerView, this, 4, null, 4).setMediaSource(mediaSource, true)
        // The listener is attached before prepare so the ready-state change reaches
        // onPlayerStateChanged.
        PlayerFactory.create(playerView, this, 4, null, 4).addListener(this)
        PlayerFactory.create(playerView, this, 4, null, 4).prepare()
        activity?.window?.statusBarColor = resources.getColor(R.color.black)
    }

    /**
     * isSuccess only goes into the analytics event; the only caller shown passes false.
     */
    private fun navigateToPremiumScreen(isSuccess: Boolean) {
        //sending analytics event
        PremiumScreenEvent(isSuccess).track(AnalyticsHub.context)

        // Navigation runs inside try so that an exception from looking up or using the
        // NavController is logged instead of crashing the app.
        try {
            val currentUser = CurrentUser.getCurrentUser()
            // A null user or a user without premium access is sent to the check-premium
            // destination.
            if (currentUser?.canAccessPremiumContent == true) {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_cardVideoRendering_to_postPremiumFragment))
            } else {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_cardVideoRendering_to_checkPremiumFragment))
            }
        } catch (e: Exception) {
            logger(this).error.log(
                e.message ?: "CardVideoRenderingFragment, exception message is empty",
                e
            )
        }
    }

    /** hides the navigation bar **/
    private fun hideSystemUi() {
        // Assigns the flag rather than OR-ing it in, so any other system UI visibility flags on
        // the root are cleared.
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onSeekProcessed() {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 3: the player is ready to play
        if (playbackState == 3) {
            arrayOf(logoFade, slideAnimation, scaleAnimation).forEach {
                val playerView = (binding as CardVideoRenderingBinding).player
                // Start offset equals video duration minus animation length. For a 9000 ms video
                // the offset is 9000 − 1064 = 7936 ms, so the three animations run from 7936 ms to
                // 9000 ms. This runs on every ready callback, so reaching ready again restarts the
                // overlay animation.
                it.startOffset = PlayerFactory.create(playerView, this, 4, null, 4).duration - animationDuration
            }
            (binding as CardVideoRenderingBinding).overlay.root.visibility = View.VISIBLE
            (binding as CardVideoRenderingBinding).overlay.root.startAnimation(animationSet)
        }
    }

    override fun onStaticMetadataChanged(items: List<Metadata>) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }
}
