package preferences

import android.content.Context

/** The app's own switch for notifications (on until the user turns it off), kept on the device. */
class NotificationPreferences private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    fun areNotificationsEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, true)

    fun setNotificationsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        private const val KEY_ENABLED = "notifications_enabled"

        fun getInstance(context: Context) = NotificationPreferences(context.applicationContext)
    }
}
