// Stand-in for the OneSignal SDK entry point: the 3.x API (the supporter app) and the 5.x API (the
// Kotlin app). init and initWithContext keep their settings in memory, and the subscription state
// answers with a user id made on this device.
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.notifications.DeviceNotifications;

import java.util.UUID;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        Notification
    }

    private static final String USER_ID = UUID.randomUUID().toString();
    private static Builder settings;
    private static String appId;

    /** 5.x: the push permission, asked of the system's notification settings. */
    public static final DeviceNotifications Notifications = new DeviceNotifications();

    /** 5.x: starts the SDK for the app id. */
    public static void initWithContext(Context context, String appId) {
        Notifications.context = context.getApplicationContext();
        OneSignal.appId = appId;
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        boolean subscribed = true;
        // With unsubscribeWhenNotificationsAreDisabled, the device counts as unsubscribed while
        // the user has turned notifications off.
        if (settings != null && settings.unsubscribeWhenDisabled) {
            subscribed = NotificationManagerCompat.from(settings.context).areNotificationsEnabled();
        }
        return new OSPermissionSubscriptionState(new OSSubscriptionState(USER_ID, subscribed));
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption inFocusDisplayOption;
        private boolean unsubscribeWhenDisabled;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
