/*
 * Routes a tap on a rating reminder to the match to be rated; the base build() calls
 * getContentIntent once and keeps its PendingIntent with the payload's notification.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.RatingReminderNotification;

/**
 * A reminder to rate a match: opens the rating screen of the match.
 */
public class RatingReminderNotificationPushBuilder extends NotificationPushBuilder<RatingReminderNotification> {

    public RatingReminderNotificationPushBuilder(Context context, RatingReminderNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // The match id comes from the payload passed to the constructor.
        return ApplicationController.getRatingPendingIntent(mContext, mTypedNotification.getMatchId());
    }
}
