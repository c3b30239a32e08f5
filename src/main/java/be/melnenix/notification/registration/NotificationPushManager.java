/*
 * Keeps a registration id and a registration object in its own private preferences file, loading
 * both in the constructor and writing each change back with apply. A single shared instance is
 * created lazily by getInstance(Context, Class), while the no-argument getInstance returns
 * whatever exists so far, possibly null.
 */
package be.melnenix.notification.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

public class NotificationPushManager<T extends AbstractNotificationRegistration> {

    private static String NOTIFICATION_MANAGER_SHARED_PREF_NAME = "notification_manager_shared_pref_name";

    private static final String KEY_REGISTRATION_ID = "key_registration_id";
    private static final String KEY_NOTIFICATION_REGISTRATION = "key_notification_registration";

    /**
     * Raw type, so the instance's registration class is whatever the first creating caller passed.
     */
    private static NotificationPushManager sSingleton;

    private Context mContext;
    private String mRegistrationId;
    private T mNotificationRegistration;

    private SharedPreferences mSharedPreferences;

    public NotificationPushManager(Context context, Class<T> tClass) {
        mContext = context;

        mSharedPreferences = context.getSharedPreferences(NOTIFICATION_MANAGER_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        mRegistrationId = mSharedPreferences.getString(KEY_REGISTRATION_ID, null);

        String notificationRegistrationStr = mSharedPreferences.getString(KEY_NOTIFICATION_REGISTRATION, null);

        if (notificationRegistrationStr != null) {
            try {
                // If newInstance fails, the exception is printed and the registration stays null.
                mNotificationRegistration = tClass.newInstance();

                mNotificationRegistration.loadFromJson(notificationRegistrationStr);
            } catch (InstantiationException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static NotificationPushManager getInstance() {
        return sSingleton;
    }

    /**
     * Only the first call's context and class are used. Later calls return the same instance and
     * ignore their arguments.
     */
    public static <T extends AbstractNotificationRegistration> NotificationPushManager getInstance(Context context, Class<T> tClass) {
        if (sSingleton == null) {
            synchronized (NotificationPushManager.class) {
                if (sSingleton == null) {
                    sSingleton = new NotificationPushManager<>(context, tClass);
                }
            }
        }

        return sSingleton;
    }

    public void newRegistration(String googleProjectNumber) {

    }

    public void updateToken(String googleProjectNumber) {

    }

    public void updateRegistration(T tRegistration) {
        updateNotificationRegistration(tRegistration);
    }

    public void deleteRegistration() {
        // Writing null removes both keys, so a new instance starts with neither value.
        updateNotificationRegistration(null);
        updateRegistrationId(null);
    }

    private void updateNotificationRegistration(T registration) {
        mNotificationRegistration = registration;

        mSharedPreferences.edit().putString(KEY_NOTIFICATION_REGISTRATION, (registration == null) ? null : registration.toJson()).apply();
    }

    private void updateRegistrationId(String id) {
        mRegistrationId = id;

        mSharedPreferences.edit().putString(KEY_REGISTRATION_ID, id).apply();
    }

    /**
     * True only when there is a non-empty registration id and a registration with a non-empty
     * pnsId. For example, an id "r1" paired with a registration whose pnsId is empty gives false.
     */
    private boolean isReadyForRegistration() {
        return !TextUtils.isEmpty(mRegistrationId) && mNotificationRegistration != null && !TextUtils.isEmpty(mNotificationRegistration.getPnsId());
    }

}
