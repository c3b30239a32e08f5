/*
 * Ties a match-of-the-day push to its match: the base build() asks getContentIntent for the tap
 * target and hands it, with the payload's text, to PushContent.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.MatchOfTheDayNotification;

/**
 * A match-of-the-day push: opens the match.
 */
public class MatchOfTheDayNotificationPushBuilder extends NotificationPushBuilder<MatchOfTheDayNotification> {

    public MatchOfTheDayNotificationPushBuilder(Context context, MatchOfTheDayNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // The match id comes from the payload, so each push targets the match it carries.
        return ApplicationController.getMatchPendingIntent(mContext, mTypedNotification.getMatchId());
    }
}
