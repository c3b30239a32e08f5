/*
 * Sends a tap on a prognostic reminder to the match it concerns; the base class pairs the
 * PendingIntent from getContentIntent with the payload's title, text and style.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.PrognosticReminderNotification;

/**
 * A reminder to send a prognostic: opens the prognostic screen of the match.
 */
public class PrognosticReminderNotificationPushBuilder extends NotificationPushBuilder<PrognosticReminderNotification> {

    public PrognosticReminderNotificationPushBuilder(Context context, PrognosticReminderNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // Only the match id from the payload reaches ApplicationController.
        return ApplicationController.getPronosticsPendingIntent(mContext, mTypedNotification.getMatchId());
    }
}
