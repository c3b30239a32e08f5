/*
 * Makes a prognostic-result push open that result: the base build() calls getContentIntent and
 * hands the PendingIntent, with the payload's notification text, to PushContent.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.UserPronosticResultNotification;

/**
 * A prognostic result: opens the result of the user's prognostic.
 */
public class UserPronosticResultNotificationPushBuilder extends NotificationPushBuilder<UserPronosticResultNotification> {

    public UserPronosticResultNotificationPushBuilder(Context context, UserPronosticResultNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // The prognostic id, not a match id, is read from the payload; it is the only payload
        // value passed on.
        return ApplicationController.getPrognosticResultPendingIntent(mContext, mTypedNotification.getPrognosticId());
    }
}
