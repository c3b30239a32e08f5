/*
 * Gives a promotion push its tap target; NotificationPushBuilder.build() calls getContentIntent,
 * and PushContent.build() attaches the result so a tap opens it and clears the notification.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.PromotionNotification;

/**
 * A promotion: opens the home screen.
 */
public class PromotionNotificationPushBuilder extends NotificationPushBuilder<PromotionNotification> {

    public PromotionNotificationPushBuilder(Context context, PromotionNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // Same call as BirthDayNotificationPushBuilder; no payload field is read.
        return ApplicationController.getHomePendingIntent(mContext);
    }
}
