/*
 * Keeps one device's push registration in step with a server from a background IntentService. It
 * fetches an FCM token through FirebaseInstanceId and hands tokens, registrations and deletions to
 * the subclass's send methods. It stores the registration id, pnsId and registration JSON in a
 * private preferences file. onCreate reloads that state before any intent is handled, and
 * onHandleIntent dispatches on the action string. Subclasses report server results through the
 * three final on...() callbacks, which write the confirmed values back to fields and preferences.
 */
package be.melnenix.notification.registration;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.io.Serializable;

/**
 * T must be Serializable so it can travel as an intent extra, and Cloneable because the token
 * refresh path clones the stored registration.
 */
public abstract class AbstractRegistrationIntentService<T extends AbstractNotificationRegistration & Serializable & Cloneable> extends IntentService {

    private static final String REGISTRATION_INTENT_SERVICE_SHARED_PREF_NAME = "registration_intent_service_shared_pref_name";
    private static final String KEY_PNS_ID = "key_pns_id";
    private static final String KEY_REGISTRATION_ID = "key_registration_id";
    private static final String KEY_NOTIFICATION_REGISTRATION = "key_notification_registration";

    protected static final String ACTION_NEW_REGISTRATION = "be.cymevel.appsupporter.service.action.NEW_REGISTRATION";
    protected static final String ACTION_UPDATE_TOKEN = "be.cymevel.appsupporter.service.action.UPDATE_TOKEN";
    protected static final String ACTION_UPDATE_NOTIFICATION_REGISTRATION = "be.cymevel.appsupporter.service.action.UPDATE_NOTIFICATION_REGISTRATION";
    protected static final String ACTION_DELETE_REGISTRATION = "be.cymevel.appsupporter.service.action.DELETE_REGISTRATION";

    protected static final String EXTRA_GOOGLE_PROJECT_NUMBER = "be.cymevel.appsupporter.service.extra.GOOGLE_PROJECT_NUMBER";
    protected static final String EXTRA_NOTIFICATION_REGISTRATION = "be.cymevel.appsupporter.service.extra.NOTIFICATION_REGISTRATION";

    /**
     * Used with newInstance, so T needs an accessible no-argument constructor. If creation fails,
     * the exception is printed and the target field stays null.
     */
    private Class<T> mTClass;
    private SharedPreferences mSharedPreferences;

    private String mRegistrationId;
    private String mPnsId;
    private T mNotificationRegistration;
    /**
     * Holds a registration that has been sent to the server but not yet confirmed.
     * onNotificationRegistrationSuccessUpdated promotes it, so that callback must only follow a
     * send that set this field.
     */
    private T mTmpNotificationRegistration;

    public AbstractRegistrationIntentService(String serviceName, Class<T> tClass) {
        super(serviceName);

        mTClass = tClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the reads below. Every persisted value lives in this one private file,
        // and any key that is absent reads back as null.
        this.mSharedPreferences = getSharedPreferences(REGISTRATION_INTENT_SERVICE_SHARED_PREF_NAME, MODE_PRIVATE);

        mRegistrationId = mSharedPreferences.getString(KEY_REGISTRATION_ID, null);
        mPnsId = mSharedPreferences.getString(KEY_PNS_ID, null);

        String notificationRegistrationStr = mSharedPreferences.getString(KEY_NOTIFICATION_REGISTRATION, null);

        if (notificationRegistrationStr != null) {
            try {
                mNotificationRegistration = mTClass.newInstance();

                mNotificationRegistration.loadFromJson(notificationRegistrationStr);
                // The pnsId stored under its own key is applied after the JSON is loaded, so that
                // stored value is the one the registration carries.
                mNotificationRegistration.setPnsId(mPnsId);
            } catch (InstantiationException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
    }

    protected abstract void sendNotificationRegistrationToServer(String registrationId, T tNotificationRegistration);
    protected abstract void sendPnsIdToServer(String pnsId);
    protected abstract void sendDeleteRegistrationToServer(String registrationId);


    /**
     * The confirmed registration and its pnsId are written to both the field and the preferences.
     */
    protected final void onNotificationRegistrationSuccessUpdated() {
        updateNotificationRegistration(mTmpNotificationRegistration);
        updatePnsId(mTmpNotificationRegistration.getPnsId());
    }


    /**
     * A subclass calls this once the server returns an id. Until an id is stored, registration
     * updates are staged but never sent.
     */
    protected final void onNotificationRegistrationIdSuccessGetted(String id) {
        updateRegistrationId(id);
    }


    /**
     * Confirms deletion on the server, then clears local state and stops the service.
     */
    protected final void onNotificationRegistrationIdSuccessDelete() {
        onDeleteNotificationRegistration();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService may pass a null intent, for example after a restart, and such an intent is
        // ignored.
        if (intent != null) {
            final String action = intent.getAction();

            if (ACTION_NEW_REGISTRATION.equals(action)) {
                final String googleProjectNumber = intent.getStringExtra(EXTRA_GOOGLE_PROJECT_NUMBER);
                final T tAppSupportRegistration = (T) intent.getSerializableExtra(EXTRA_NOTIFICATION_REGISTRATION);

                // The token step runs first, so after a successful fetch mPnsId already holds the
                // new token when the optional registration is handled.
                handleActionNewRegistration(googleProjectNumber);

                if (tAppSupportRegistration != null) {
                    handleActionUpdateNotificationRegistration(tAppSupportRegistration);
                }
            }

            if (ACTION_UPDATE_TOKEN.equals(action)) {
                final String googleProjectNumber = intent.getStringExtra(EXTRA_GOOGLE_PROJECT_NUMBER);

                handleActionUpdateToken(googleProjectNumber);
            }

            if (ACTION_UPDATE_NOTIFICATION_REGISTRATION.equals(action)) {
                handleActionUpdateNotificationRegistration((T) intent.getSerializableExtra(EXTRA_NOTIFICATION_REGISTRATION));
            }

            if (ACTION_DELETE_REGISTRATION.equals(action)) {
                // Sends whatever id is stored, which is null if no id was ever confirmed.
                handleActionDeleteRegistration();
            }
        }
    }

    /**
     * Stages the registration. Without a registration id it is neither sent nor persisted, and it
     * stays only in mTmpNotificationRegistration.
     */
    private void handleActionUpdateNotificationRegistration(T tNotificationRegistration) {
        mTmpNotificationRegistration = tNotificationRegistration;

        // Fill in a missing pnsId
        if (TextUtils.isEmpty(mTmpNotificationRegistration.getPnsId())) {
            // The current registration's pnsId takes precedence over mPnsId. For example, with a
            // stored registration whose pnsId is "a" and mPnsId "b", an incoming registration with
            // an empty pnsId gets "a".
            if (mNotificationRegistration != null) {
                mTmpNotificationRegistration.setPnsId(mNotificationRegistration.getPnsId());
            } else {
                mTmpNotificationRegistration.setPnsId(mPnsId);
            }
        }

        // Send notification registration to our server, if service registered
        if (mRegistrationId != null) {
            sendNotificationRegistrationToServer(mRegistrationId, mTmpNotificationRegistration);
        }
    }

    /**
     * Sends only the token. Unlike the update path, the pnsId is persisted at once rather than
     * waiting for a server callback. If getToken returned null, nothing is sent or stored.
     */
    private void handleActionNewRegistration(String googleProjectNumber) {
        String token = getToken(googleProjectNumber);

        // Send pnsId to our server, if available
        if (token != null) {
            sendPnsIdToServer(token);

            updatePnsId(token);
        }
    }

    private void handleActionUpdateToken(String projectNumber) {
        String token = getToken(projectNumber);

        // Send pnsId to our server, if available
        if (token != null) {
            // Send the token of the registration to the server, if the registration exists
            // Or just send the pnsId to the server
            if (mRegistrationId != null && mNotificationRegistration != null) {
                // Works on a clone, so the confirmed registration keeps its old pnsId until the
                // server confirms. The new token is persisted only through
                // onNotificationRegistrationSuccessUpdated.
                mTmpNotificationRegistration = (T) mNotificationRegistration.clone();

                mTmpNotificationRegistration.setPnsId(token);

                sendNotificationRegistrationToServer(mRegistrationId, mTmpNotificationRegistration);
            } else {
                // With no confirmed registration, the raw token is sent and stored immediately.
                sendPnsIdToServer(token);

                updatePnsId(token);
            }
        }
    }

    private String getToken(String googleProjectNumber) {
        // Uses the default FirebaseApp, which must already be initialized.
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());

        try {
            // This blocking call runs on the IntentService worker thread. The project number acts
            // as the sender, with scope "FCM". An IOException is printed, and the method then
            // returns null.
            return instanceId.getToken(googleProjectNumber, "FCM");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public void handleActionDeleteRegistration() {
        sendDeleteRegistrationToServer(mRegistrationId);
    }

    private void updateNotificationRegistration(T tNotificationRegistration) {
        mNotificationRegistration = tNotificationRegistration;

        // A null value removes the key, so the next onCreate reads null and skips loading.
        mSharedPreferences.edit().putString(KEY_NOTIFICATION_REGISTRATION, (tNotificationRegistration == null) ? null : tNotificationRegistration.toJson()).apply();
    }

    private void updateRegistrationId(String id) {
        mRegistrationId = id;

        mSharedPreferences.edit().putString(KEY_REGISTRATION_ID, id).apply();
    }

    private void updatePnsId(String pnsId) {
        mPnsId = pnsId;
        mSharedPreferences.edit().putString(KEY_PNS_ID, pnsId).apply();


        // When no registration exists, an empty one holding only this pnsId is created and
        // persisted. An existing registration keeps its own pnsId here.
        if (mNotificationRegistration == null) {
            try {
                mNotificationRegistration = mTClass.newInstance();
                mNotificationRegistration.setPnsId(pnsId);

                updateNotificationRegistration(mNotificationRegistration);
            } catch (InstantiationException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Order matters. Because the registration is cleared first, updatePnsId(null) then creates and
     * persists a fresh empty instance, so after deletion mNotificationRegistration is that
     * instance rather than null.
     */
    private void onDeleteNotificationRegistration() {
        updateNotificationRegistration(null);
        updateRegistrationId(null);
        updatePnsId(null);

        // Ends the service once local state has been cleared.
        stopSelf();
    }

    /**
     * Starts this service to perform action newRegistration with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static <T extends AbstractRegistrationIntentService, TNotificationRegistration extends AbstractNotificationRegistration & Serializable> void startActionNewRegistration(Context context, Class<T> tService, String googleProjectNumber, TNotificationRegistration tAppSupportRegistration) {
        // The registration extra is read back in onHandleIntent and handled after the token step.
        Intent intent = new Intent(context, tService);
        intent.setAction(ACTION_NEW_REGISTRATION);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, googleProjectNumber);
        intent.putExtra(EXTRA_NOTIFICATION_REGISTRATION, tAppSupportRegistration);
        context.startService(intent);
    }

    /**
     * Without a registration extra, only the token is fetched, sent and stored.
     */
    public static <T extends AbstractRegistrationIntentService> void startActionNewRegistration(Context context, Class<T> tService, String googleProjectNumber) {
        Intent intent = new Intent(context, tService);
        intent.setAction(ACTION_NEW_REGISTRATION);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, googleProjectNumber);
        context.startService(intent);
    }

    /**
     * Used when the token changes. Which server call is made depends on whether a confirmed
     * registration exists.
     */
    public static <T extends AbstractRegistrationIntentService> void startActionUpdateToken(Context context, Class<T> tService, String googleProjectNumber) {
        Intent intent = new Intent(context, tService);
        intent.setAction(ACTION_UPDATE_TOKEN);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, googleProjectNumber);
        context.startService(intent);
    }

    /**
     * Carries no project number, so no token is fetched. A missing pnsId is filled from stored
     * state.
     */
    public static <T extends AbstractRegistrationIntentService, TNotificationRegistration extends AbstractNotificationRegistration & Serializable> void startActionUpdateNotificationRegistration(Context context, Class<T> tService, TNotificationRegistration tNotificationRegistration) {
        Intent intent = new Intent(context, tService);
        intent.setAction(ACTION_UPDATE_NOTIFICATION_REGISTRATION);
        intent.putExtra(EXTRA_NOTIFICATION_REGISTRATION, tNotificationRegistration);
        context.startService(intent);
    }

    /**
     * The server call uses the stored registration id. Local state is cleared only when the
     * subclass confirms.
     */
    public static <T extends AbstractRegistrationIntentService> void startActionDeleteRegistration(Context context, Class<T> tService) {
        Intent intent = new Intent(context, tService);
        intent.setAction(ACTION_DELETE_REGISTRATION);
        context.startService(intent);
    }

}
