// Stand-in for OneSignal 5's notifications manager: the permission is the one the system's
// notification settings give (no prompt can be shown here).
package com.onesignal.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

interface INotificationsManager {
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean
}

/** The notifications of this device, once initWithContext has handed over the app's context. */
class DeviceNotifications : INotificationsManager {
    @JvmField
    var context: Context? = null

    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean =
        context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
}
