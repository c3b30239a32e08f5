package notificationstatus

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the system lets the app post notifications. */
class NotificationStatusChecker(context: Context) {
    private val manager = NotificationManagerCompat.from(context.applicationContext)

    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()
}
