/*
 * Screen shown after a live stream ends, with a close button, an action that swaps its label for a
 * progress indicator, and a prompt to turn on notifications. The prompt is hidden only when the
 * system notification settings (per channel on Android O and later) and the app's stored
 * notification preference both allow notifications. It is re-checked on bind and whenever the view
 * model's state changes. While the screen is resumed the activity may rotate freely, and on pause
 * it is locked back to portrait.
 */
package se.velrivik.pitch.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentLivestreamEndBinding
import fragments.LiveStreamEndFragmentArgs
import notification.NotificationChannelType
import preferences.NotificationPreferences
import se.velrivik.pitch.utils.BaseBindingFragment
import viewmodel.LiveStreamEndViewModel

class LiveStreamEndFragment : BaseBindingFragment<FragmentLivestreamEndBinding>(R.layout.fragment_livestream_end) {

    private val viewModel: LiveStreamEndViewModel by viewModels()
    private val args: LiveStreamEndFragmentArgs by navArgs()
    /**
     * Set in onBindingCreated before the first visibility check; reading it before that throws.
     */
    lateinit var preferences: NotificationPreferences

    override fun onBindingCreated(binding: FragmentLivestreamEndBinding, savedInstanceState: Bundle?) {
        preferences = NotificationPreferences.getInstance(requireContext().applicationContext)
        binding.tvNotificationMessage.text = getString(
            R.string.livestream_ended_notification_message,
            getString(R.string.club_display_name)
        )

        updateNotificationVisibility()

        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNotifications.setOnClickListener {
            // Only the view model is told here; the prompt updates when its state LiveData emits.
            viewModel.enableNotifications()
        }

        binding.btnAction.setOnClickListener {
            showEndedState()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            updateNotificationVisibility()
        }

        // Allows rotation as soon as the view exists; onResume repeats this after each return from
        // the paused state.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPause() {
        super.onPause()
        // Locks portrait on pause; onResume undoes this, so full rotation holds only while this
        // screen is resumed.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onResume() {
        super.onResume()
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    fun updateNotificationVisibility() {
        // GONE only when both checks pass; if either the system or the stored preference reports
        // notifications off, the prompt shows.
        binding.grpNotification.visibility = if (areNotificationsEnabled() && preferences.areNotificationsEnabled()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun showEndedState() {
        binding.btnAction.isClickable = false
        binding.btnAction.text = ""
        // progress is nullable in the binding, so when it is null only the button changes.
        binding.progress?.isVisible = true
    }

    fun areNotificationsEnabled(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())

        // Per-channel checks need API 26 (O); older versions only have the app-wide switch.
        val allNotificationChannelsAreEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val default = notificationManagerCompat.getNotificationChannel(NotificationChannelType.DEFAULT.channelId)
            val newLiveStream = notificationManagerCompat.getNotificationChannel(NotificationChannelType.NEW_LIVESTREAM.channelId)
            val newLiveStreamLandscape =
                notificationManagerCompat.getNotificationChannel(NotificationChannelType.NEW_LIVESTREAM_LANDSCAPE.channelId)
            val newMatch = notificationManagerCompat.getNotificationChannel(NotificationChannelType.NEW_MATCH.channelId)
            val newVideo = notificationManagerCompat.getNotificationChannel(NotificationChannelType.NEW_VIDEO.channelId)
            val newArticle = notificationManagerCompat.getNotificationChannel(NotificationChannelType.NEW_ARTICLE.channelId)
            val sendMeAnything = notificationManagerCompat.getNotificationChannel(
                NotificationChannelType.SEND_ME_ANYTHING.channelId
            )

            // A channel that was never created returns null, which sends the check to the app-wide
            // fallback rather than failing.
            val allNotificationChannelsExist = default != null &&
                newLiveStream != null &&
                newLiveStreamLandscape != null &&
                newMatch != null &&
                newVideo != null &&
                sendMeAnything != null &&
                newArticle != null

            if (allNotificationChannelsExist) {
                // Any single channel set to IMPORTANCE_NONE makes the result false, as does the
                // app-wide switch being off; e.g. six channels enabled and NEW_VIDEO blocked gives
                // false.
                default.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        newLiveStream.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        newLiveStreamLandscape.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        newMatch.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        newVideo.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        newArticle.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        sendMeAnything.importance != NotificationManagerCompat.IMPORTANCE_NONE &&
                        notificationManagerCompat.areNotificationsEnabled()
            } else {
                // Some channel is missing, so only the app-wide setting can be checked.
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            }
        } else {
            notificationManagerCompat.areNotificationsEnabled()
        }

        return allNotificationChannelsAreEnabled
    }
}
