/*
 * Supplies the tap target for a stadium Wi-Fi push, fetched by NotificationPushBuilder.build()
 * through getContentIntent and set on the auto-cancelled notification.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.UserWifiStadium;

/**
 * Points for connecting to the stadium Wi-Fi: opens the user's profile.
 */
public class UserWifiStadiumNotificationPushBuilder extends NotificationPushBuilder<UserWifiStadium> {

    public UserWifiStadiumNotificationPushBuilder(Context context, UserWifiStadium notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // Same call as UserLoyaltyChangedNotificationPushBuilder: only the context is passed, so
        // no payload field affects the target.
        return ApplicationController.getUserProfilePendingIntent(mContext);
    }
}
