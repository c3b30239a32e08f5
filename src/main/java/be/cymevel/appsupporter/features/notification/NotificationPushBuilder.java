package be.cymevel.appsupporter.features.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.TypedNotification;
import be.melnenix.notification.models.notification.Notification;
import be.melnenix.notification.models.notification.Style;

/**
 * Turns a typed push payload into a system notification in three steps: build() takes the
 * payload's title, text and style with the screen a tap opens, its build() makes the
 * NotificationCompat builder, and that builder's build() gives the notification.
 */
public abstract class NotificationPushBuilder<T extends TypedNotification> {

    static final String CHANNEL_ID = "supporter_push";

    protected final Context mContext;
    protected final T mTypedNotification;

    protected NotificationPushBuilder(Context context, T typedNotification) {
        mContext = context;
        mTypedNotification = typedNotification;
    }

    /**
     * The screen the notification opens when tapped.
     */
    protected abstract PendingIntent getContentIntent();

    public PushContent build() {
        return new PushContent(mTypedNotification.getNotification(), getContentIntent());
    }

    /**
     * What the notification shows and opens.
     */
    public class PushContent {
        private final Notification mNotification;
        private final PendingIntent mContentIntent;

        PushContent(Notification notification, PendingIntent contentIntent) {
            mNotification = notification;
            mContentIntent = contentIntent;
        }

        public NotificationCompat.Builder build() {
            // The channel is needed from Android 8; creating it again changes nothing.
            CharSequence appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
            NotificationManagerCompat.from(mContext).createNotificationChannel(
                    new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(appName).build());
            int icon = mContext.getApplicationInfo().icon != 0 ? mContext.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setContentTitle(appName)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(true);
            if (mNotification != null) {
                if (mNotification.getTitle() != null) {
                    builder.setContentTitle(mNotification.getTitle());
                }
                builder.setContentText(mNotification.getMessage());
                Style style = mNotification.getStyle();
                if (style instanceof Style.BigTextStyle) {
                    builder.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(((Style.BigTextStyle) style).getBigText())
                            .setSummaryText(style.getSummary()));
                }
            }
            return builder;
        }
    }
}
