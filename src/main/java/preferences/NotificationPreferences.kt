package preferences

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the user lets the app notify them (the app's own switch, beside the system's), kept on the device. */
class NotificationPreferences private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    private val enabled = MutableLiveData(areNotificationsEnabled())
    val notificationsEnabled: LiveData<Boolean> = enabled

    fun areNotificationsEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, true)

    /** Stores the switch; false when it could not be written. */
    fun setNotificationsEnabled(value: Boolean): Boolean =
        prefs.edit().putBoolean(KEY_ENABLED, value).commit().also { if (it) enabled.postValue(value) }

    companion object {
        private const val KEY_ENABLED = "notifications_enabled"

        @Volatile
        private var instance: NotificationPreferences? = null

        fun getInstance(context: Context): NotificationPreferences =
            instance ?: synchronized(this) { instance ?: NotificationPreferences(context).also { instance = it } }
    }
}
