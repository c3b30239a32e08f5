package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import preferences.NotificationPreferences

/** The live stream's end screen: whether the app's notifications are on, and turning them on. */
class LiveStreamEndViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = NotificationPreferences.getInstance(application)
    private val stateData = MutableLiveData(preferences.areNotificationsEnabled())

    /** Whether the app's notifications are on. */
    val state: LiveData<Boolean> = stateData

    fun enableNotifications() {
        preferences.setNotificationsEnabled(true)
        stateData.value = true
    }
}
