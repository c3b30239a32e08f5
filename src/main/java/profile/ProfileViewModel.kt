/*
 * Builds the settings rows from the current user's mute flag. Mute and unmute go to the server,
 * and the user it returns replaces the current user. That change maps the rows again through
 * fanSettings.
 */
package profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The signed-in user and the fan's settings rows made from them: the notification mute (stored by
 * the server) and the system's notification settings.
 */
class ProfileViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.purchaseRepository().api

    val user: LiveData<User?> = CurrentUser.userLiveData

    /**
     * Recomputed on each user emission; a null user counts as not muted.
     */
    val fanSettings: LiveData<List<Setting>> = user.map { user ->
        val context = getApplication<Application>()
        // Two rows, in this order: the mute switch, then the system notification settings. The
        // switch's system-mute callback does nothing here.
        listOf(
            Setting.NotificationsEnabled(
                muted = user?.notificationsMuted == true,
                context = context,
                onUnmute = { setNotificationsMuted(false) },
                onShowMuteDialog = { setNotificationsMuted(true) },
                onSystemMuteChanged = { }
            ),
            Setting.NotificationSettings(context),
        )
    }

    /**
     * Unmute sends false and the mute dialog sends true; both go through the same request.
     */
    fun setNotificationsMuted(muted: Boolean) {
        // Failures show no error; the user already held is passed to setUser again, unchanged.
        addDisposable(
            "mute",
            api.muteNotifications(MuteNotificationsRequest(mute = muted))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { CurrentUser.setUser(it) },
                    onError = { user.value?.let { current -> CurrentUser.setUser(current) } }
                )
        )
    }
}
