/*
 * Gives a news push its tap target, which NotificationPushBuilder.build() fetches through
 * getContentIntent and sets on the auto-cancelled notification.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.NewsNotification;

/**
 * A news push: opens the news item.
 */
public class NewsNotificationPushBuilder extends NotificationPushBuilder<NewsNotification> {

    public NewsNotificationPushBuilder(Context context, NewsNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // The news id is read from the payload given to the constructor.
        return ApplicationController.getNewsPendingIntent(mContext, mTypedNotification.getNewsId());
    }
}
