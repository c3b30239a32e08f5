/*
 * Defines the rows of a settings screen as implementations of one interface: each row supplies a
 * title string, an icon drawable, whether it shows a switch, LiveData for the switch state and for
 * enablement, and a click action. Plain rows take their click action from the caller and fix
 * everything else. The two switch rows send a row tap through onToggle with the inverted current
 * value, so tapping the row and flipping the switch reach the same handler. NotificationsEnabled
 * also writes the starting mute state to the notification preferences and polls the system
 * notification status. The companion builds the list binding that renders every row with one
 * layout.
 */
package se.velrivik.pitch.model.entities

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import be.cymevel.appsupporter.R

import se.velrivik.pitch.itembinding.ItemBinding

import java.util.concurrent.TimeUnit

import notificationstatus.NotificationStatusChecker

import preferences.NotificationPreferences

import se.velrivik.pitch.utils.LocaleUtils

import io.reactivex.Observable

interface Setting {

    /**
     * titleResId is a string resource and icon a drawable resource; each row here fixes both,
     * except ManagePin, where the caller may pass another title.
     */
    val titleResId: Int
    val icon: Int

    /**
     * Color resource applied to the icon; no row here overrides this default.
     */
    val iconTintColor: Int
        get() = R.color.color_settings_icon_tint

    /**
     * True only for ToggleBiometrics and NotificationsEnabled; every other row exposes a
     * toggleValue that holds false.
     */
    val isToggle: Boolean
    val toggleValue: LiveData<Boolean>
    /**
     * Holds true for every row except NotificationsEnabled, where it follows the polled system
     * notification status.
     */
    val isEnabled: LiveData<Boolean>

    /**
     * Receives the row itself, so one shared handler can tell rows apart by type.
     */
    val onClick: (Setting) -> Unit
    /**
     * Null for rows without a switch; the switch rows call it with the new checked state.
     */
    val onToggle: ((Setting, Boolean) -> Unit)?

    interface BaseNotificationsSettings : Setting {
        override val titleResId: Int
            get() = R.string.notification_settings

        override val icon: Int
            get() = R.drawable.ic_settings_notifications

        override val isToggle: Boolean
            get() = false

        // These are getters rather than stored values, so each read returns a new LiveData holding
        // the default.
        override val toggleValue: MutableLiveData<Boolean>
            get() = MutableLiveData(false)

        override val isEnabled: LiveData<Boolean>
            get() = MutableLiveData(true)

        override val onToggle: ((Setting, Boolean) -> Unit)?
            get() = null
    }

    /**
     * Opens the system page of notification settings for this app's package;
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
     */
    class NotificationSettings(context: Context) : BaseNotificationsSettings {
        override val onClick: (Setting) -> Unit = {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .let { context.startActivity(it) }
        }
    }

    /**
     * Same defaults as NotificationSettings, but the click action comes from the caller instead of
     * a system settings intent.
     */
    class NotificationSettingsLegacy(override val onClick: (Setting) -> Unit) : BaseNotificationsSettings

    data class LoginAdmin(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.login_admin
        override val icon: Int = R.drawable.ic_settings_logout
        override val isToggle: Boolean = false
        override val toggleValue: MutableLiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class SocialAccounts(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.settings_connect_disconnect_social
        override val icon: Int = R.drawable.ic_connect
        override val isToggle: Boolean = false
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class InviteFriends(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.invite_friends
        override val icon: Int = R.drawable.ic_settings_invite_friends
        override val isToggle: Boolean = false
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class PrivacyPolicy(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.privacy_policy
        override val icon: Int = R.drawable.ic_settings_privacy_policy
        override val isToggle: Boolean = false
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class TermsOfUse(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.terms_of_use
        override val icon: Int = R.drawable.ic_general_terms_of_use
        override val isToggle: Boolean = false
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
        /**
         * A getter, so each read yields a new LiveData that holds false.
         */
        val isLoading: LiveData<Boolean> get() = MutableLiveData(false)
    }

    data class Help(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.help
        override val icon: Int = R.drawable.ic_settings_help
        override val isToggle: Boolean = false
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class Logout(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.logout
        override val icon: Int = R.drawable.ic_settings_logout
        override val isToggle: Boolean = false
        override val toggleValue: MutableLiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    /**
     * titleResId comes first and has a default, so callers that keep the create-PIN label pass
     * onClick by name.
     */
    data class ManagePin(
            override val titleResId: Int = R.string.settings_create_pin,
            override val onClick: (Setting) -> Unit
    ) : Setting {
        override val icon: Int = R.drawable.ic_lock
        override val isToggle: Boolean = false
        override val toggleValue: MutableLiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class ManageSubscription(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.manage_subscription
        override val icon: Int = R.drawable.ic_manage_subscription
        override val isToggle: Boolean = false
        override val toggleValue: MutableLiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
    }

    data class EditProfile(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.edit_profile
        override val icon: Int = R.drawable.ic_settings_edit_profile
        override val isToggle: Boolean = false
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
        override val toggleValue: LiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
    }

    data class ExpireTokenDebug(override val onClick: (Setting) -> Unit) : Setting {
        override val titleResId: Int = R.string.expire_my_token
        override val icon: Int = R.drawable.ic_settings_logout
        override val isToggle: Boolean = false
        override val onToggle: ((Setting, Boolean) -> Unit)? = null
        override val toggleValue: MutableLiveData<Boolean> = MutableLiveData(false)
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)
    }

    /**
     * toggleValue belongs to the caller and this row never writes it, so the switch only moves
     * when the enable or disable callback updates that source.
     */
    data class ToggleBiometrics(
            override val toggleValue: LiveData<Boolean>,
            val onEnableBiometrics: () -> Unit,
            val onDisableBiometrics: () -> Unit
    ) : Setting {
        override val titleResId: Int = R.string.settings_use_touch_id
        override val icon: Int = R.drawable.ic_fingerprint
        override val isEnabled: LiveData<Boolean> = MutableLiveData(true)

        override val isToggle: Boolean = true

        /**
         * A row tap acts as a switch flip: the current value is inverted, with null read as false,
         * so an unset value becomes a request to enable.
         */
        override val onClick: (Setting) -> Unit = {
            onToggle?.invoke(this, !(toggleValue.value ?: false))
        }
        /**
         * Declared non-null, unlike the interface; the first argument is ignored and the checked
         * state alone picks the callback.
         */
        override val onToggle: ((Setting, Boolean) -> Unit) = { _, isChecked ->
            if (isChecked) {
                onEnableBiometrics()
            } else {
                onDisableBiometrics()
            }
        }
    }

    /**
     * Switch row where checked means muted: muted is the starting state, onShowMuteDialog handles
     * a request to mute, onUnmute follows a successful unmute, and onSystemMuteChanged hears
     * changes in the system-level status.
     */
    class NotificationsEnabled(
            muted: Boolean,
            context: Context,
            onUnmute: () -> Unit,
            onShowMuteDialog: (NotificationsEnabled) -> Unit,
            onSystemMuteChanged: (Boolean) -> Unit
    ) : Setting {

        /**
         * Declared before the init block because Kotlin runs property initializers and init blocks
         * in declaration order, and the init block needs this value.
         */
        private val preferences = NotificationPreferences.getInstance(context)

        init {
            // Stores the enabled flag, the inverse of muted, before toggleValue is derived from
            // the same preference.
            preferences.setNotificationsEnabled(!muted)
        }

        private val manager = NotificationStatusChecker(context)

        override val titleResId: Int = R.string.mute_notifications
        override val icon: Int = R.drawable.ic_settings_mute
        override val onClick: (Setting) -> Unit = {
            onToggle?.invoke(this, !(toggleValue.value ?: false))
        }
        override val isToggle: Boolean = true
        /**
         * The mapped value is the stored enabled flag, inverted: enabled true gives an unchecked
         * switch, enabled false a checked one.
         */
        override val toggleValue: LiveData<Boolean> =
                preferences.notificationsEnabled
                        .map { isMuted -> !isMuted }
        /**
         * Checking writes no preference here; it only hands this row to onShowMuteDialog, so any
         * mute is applied wherever that dialog leads.
         */
        override val onToggle: (Setting, Boolean) -> Unit = { _, isChecked ->
            if (isChecked) {
                onShowMuteDialog(this)
            } else {
                // Only reached when isChecked is false, so this writes enabled = true; a false
                // return shows a toast and skips onUnmute.
                val success = preferences.setNotificationsEnabled(!isChecked)
                if (!success) {
                    LocaleUtils.showToast(1, context, context.getString(R.string.cant_change_notification_settings))
                } else if (!isChecked) {
                    onUnmute()
                }
            }
        }

        // Re-checks every second whether notifications are enabled and reports each change.
        override val isEnabled: LiveData<Boolean> = LocaleUtils.toLiveData(
                Observable.interval(1L, TimeUnit.SECONDS)
                        .map { _: Long -> manager.areNotificationsEnabled() }
                        .distinctUntilChanged()
                        .doOnNext { enabled: Boolean -> onSystemMuteChanged(!enabled) }
        )
    }

    /**
     * getBindingV2 sets no handler, click listeners or binder, so the binding it returns accepts
     * every Setting and its binder does nothing.
     */
    companion object {

        // Data-binding variable ids for the item, the item count and the position.
        fun getBindingV2(owner: LifecycleOwner): ItemBinding<Setting> =
                SettingBindingBuilder(R.layout.item_setting)
                        .setLifecycleOwner(owner)
                        .setItemVariableId(84)
                        .setItemCountVariableId(87)
                        .setPositionVariableId(189)
                        .build()

    }

}
