/*
 * Supplies the tap target for a loyalty-points push; NotificationPushBuilder.build() pairs it with
 * the payload, and the resulting notification fires it on tap.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.UserLoyaltyChanged;

/**
 * A change in the user's loyalty points: opens the user's profile.
 */
public class UserLoyaltyChangedNotificationPushBuilder extends NotificationPushBuilder<UserLoyaltyChanged> {

    public UserLoyaltyChangedNotificationPushBuilder(Context context, UserLoyaltyChanged notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // Only the context is used, so the payload decides the text shown but not where a tap
        // leads.
        return ApplicationController.getUserProfilePendingIntent(mContext);
    }
}
