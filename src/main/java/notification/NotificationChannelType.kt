package notification

/**
 * The notification channels a live stream's end screen checks; the kinds the app posts on share
 * their ids with notifications.NotificationChannel.
 */
enum class NotificationChannelType(val channelId: String) {
    DEFAULT("general"),
    NEW_LIVESTREAM("new_livestream"),
    NEW_LIVESTREAM_LANDSCAPE("new_livestream_landscape"),
    NEW_MATCH("matches"),
    NEW_VIDEO("videos"),
    NEW_ARTICLE("articles"),
    SEND_ME_ANYTHING("send_me_anything")
}
