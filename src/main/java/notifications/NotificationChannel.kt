package notifications

import androidx.annotation.StringRes
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName

/**
 * The channels a user subscribes to (User.notificationsSubscribedChannels) and the push
 * notifications are posted on, each as an Android notification channel of the same id.
 */
enum class NotificationChannel(val channelId: String, @StringRes val titleRes: Int) {
    @SerializedName("general") GENERAL("general", R.string.notification_channel_general),
    @SerializedName("articles") ARTICLES("articles", R.string.notification_channel_articles),
    @SerializedName("videos") VIDEOS("videos", R.string.notification_channel_videos),
    @SerializedName("matches") MATCHES("matches", R.string.notification_channel_matches),
    @SerializedName("chat") CHAT("chat", R.string.notification_channel_chat),
}
