/*
 * Makes a new-pictures push open the album it names: build() in NotificationPushBuilder calls
 * getContentIntent, and the notification it yields fires this PendingIntent on tap, then cancels
 * itself.
 */
package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.GalleryNotification;

/**
 * A new-pictures push: opens the album's pictures.
 */
public class GalleryNotificationPushBuilder extends NotificationPushBuilder<GalleryNotification> {

    public GalleryNotificationPushBuilder(Context context, GalleryNotification notification) {
        super(context, notification);
    }

    @Override
    protected PendingIntent getContentIntent() {
        // The collection id, album id and album name all come from the payload stored by the
        // constructor, passed in that order.
        return ApplicationController.getPicturesPendingIntent(mContext, mTypedNotification.getAlbumCollectionId(), mTypedNotification.getAlbumId(), mTypedNotification.getAlbumName());
    }
}
