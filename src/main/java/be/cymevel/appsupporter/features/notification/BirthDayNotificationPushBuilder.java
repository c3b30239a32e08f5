/*
 * Supplies the tap target for a birthday push: NotificationPushBuilder.build() calls
 * getContentIntent, and PushContent.build() sets the result on an auto-cancelled notification.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.BirthDayNotification;

/**
 * A birthday greeting: opens the home screen.
 */
public class BirthDayNotificationPushBuilder extends NotificationPushBuilder<BirthDayNotification> {

    public BirthDayNotificationPushBuilder(Context context, BirthDayNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // Only the context is passed; no payload field affects where a tap leads.
        return ApplicationController.getHomePendingIntent(mContext);
    }
}
