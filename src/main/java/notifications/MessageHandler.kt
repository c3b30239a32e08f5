/*
 * Shows a push message as a notification and decides what tapping it opens. Subclasses supply the
 * tap's URI and the channel. handle() registers that channel on Android 8 and later, builds the
 * launch intent with the URI and the extras, wraps it in a PendingIntent, and posts the
 * notification.
 */
package notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import be.cymevel.appsupporter.R
import com.google.firebase.messaging.RemoteMessage
import se.velrivik.pitch.ui.messaging.MessagingService

/**
 * Shows a push message (data: title, body, premium, team_slug) as a notification on its channel.
 * Tapping it opens the app's launcher activity with the message's navigate:// URI, if it has one
 * (navigate://TYPE/id), and the extras premium and team_slug.
 */
abstract class MessageHandler(protected val context: Context) {

    /**
     * A null result leaves the launch intent without data, so a tap only opens the app.
     */
    protected abstract fun navigateUri(data: Map<String, String>): Uri?

    protected open fun channel(data: Map<String, String>) = NotificationChannel.GENERAL

    /**
     * The channel is created before notify(), because from Android 8 a notification posts only on
     * a channel that exists. Creating a channel whose id is already registered only updates its
     * name.
     */
    open fun handle(message: RemoteMessage) {
        val payload = message.data
        val channel = channel(payload)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                android.app.NotificationChannel(channel.channelId, context.getString(channel.titleRes), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The !! throws if the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            data = navigateUri(payload)
            // A missing or non-"true" premium value puts false, so the extra is always present.
            putExtra("premium", payload["premium"].toBoolean())
            payload["team_slug"]?.let { putExtra("team_slug", it) }
            // With SINGLE_TOP, a launcher activity already on top receives the intent through
            // onNewIntent instead of being started again.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // Request code 0 makes an intent equal to an earlier one, extras aside, reuse that
        // PendingIntent. FLAG_UPDATE_CURRENT then writes this message's extras into it.
        val tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channel.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(payload["title"])
            .setContentText(payload["body"])
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        // Posting with an id that is already shown replaces that notification.
        manager.notify(MessagingService.notificationId, notification)
    }

    /** navigate://[authority]/[id], or none without an id. */
    protected fun navigateUri(authority: String, id: String?): Uri? =
        id?.let { Uri.Builder().scheme("navigate").authority(authority).appendPath(it).build() }
}
