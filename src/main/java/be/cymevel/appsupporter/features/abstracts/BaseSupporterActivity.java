/*
 * Base activity for supporter screens that adds push registration, launch-source tracking, network
 * error dialogs and a Wi-Fi check-in on top of the drawer activity. onCreate starts notification
 * registration when the preferences report it has not been initialized, and notes whether a push
 * launched the screen. handleExtraData notes a B2B start, and both flags steer onBackPressed.
 * onResume publishes the activity to the application and starts a StandardWifiManager. Its success
 * callback posts a WifiServiceFragment request whose tag is kept, so onRequestSuccess can
 * recognize it and count a notification. onPause clears the current activity.
 */
package be.cymevel.appsupporter.features.abstracts;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import be.melnenix.oauthlibrary.service.EndlessFragmentStatelossException;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.wifi.WifiServiceFragment;
import be.cymevel.appsupporter.preferences.WifiInfosPreferences;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.wifi.StandardWifiManager;

import com.android.volley.VolleyError;
import com.gitonway.lee.niftynotification.lib.Effects;
import com.gitonway.lee.niftynotification.lib.NiftyNotificationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;

import javax.inject.Inject;

public abstract class BaseSupporterActivity extends BaseSupporterDrawerActivity implements StandardWifiManager.StandardWifiManagerCallback {

    protected static final int RC_NO_TOKEN = 333;

    private static final String TAG = "BaseSupporterActivity";

    public static final String KEY_BUNDLE_EXTRAS = "bundle_extras";

    public static final String KEY_CLASS_NAME = "class_name";

    public static final String KEY_STARTED_FOR_RESULT = "started_fro_result";

    /**
     * Tag returned by executeRequest for the Wi-Fi post. It stays null until onWifiRequestSuccess
     * runs, so before then no tag matches it.
     */
    private String mWifiRequestId;
    private boolean mIsStartedFromB2B;

    private boolean mOpenByPushNotification;
    private boolean hasStartedLoginActivityForResult;

    /**
     * Filled by BaseSupporterActivity_MembersInjector. onCreate and onWifiRequestSuccess
     * dereference it, so injection must happen before either runs.
     */
    @Inject
    protected AuthStateManager authStateManager;

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!SupporterApplication.getInstance().getPreferences().hasAlreadyInitializeRegistrationNotification()) {
            // Registration needs both an authorized auth state and a stored user. If either is
            // missing, nothing changes and the check repeats on the next onCreate.
            if(authStateManager.getCurrent().isAuthorized() && (SupporterApplication.getInstance().getApplicationInfosPreferences().getUser() != null)) {
                SupporterApplication.getInstance().getPreferences().InitializeNotificationRegistration();
                SupporterStandardRegistrationIntentService.startActionNewRegistration(getApplicationContext(), SupporterStandardRegistrationIntentService.class, "YOUR_GCM_SENDER_ID", ApplicationController.getDefaultNotificationRegistration());
            }
        }

        // Read only on a fresh creation, so a recreated activity does not take the key_from_notif
        // extra from its intent again.
        if (savedInstanceState == null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getBoolean("key_from_notif")) {
                    onActivityOpenByPushNotification();
                }
            }
        }
    }

    public void onActivityOpenByPushNotification() {
        mOpenByPushNotification = true;
    }

    public boolean isOpenByPushNotification() {
        return mOpenByPushNotification;
    }

    @Override
    protected void handleExtraData(Bundle aBundle) {
        super.handleExtraData(aBundle);
        if (aBundle != null) {
            // A missing key yields false. A null bundle leaves the previous value untouched.
            mIsStartedFromB2B = aBundle.getBoolean(getString(R.string.STARTED_FROM_B2B), false);
        }
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    @Override
    protected void onExecuteError(Exception e) {
        // Wraps the failure so Crashlytics records it under the EndlessStatelossException message,
        // with the original exception as cause.
        FirebaseCrashlytics.getInstance().recordException(new EndlessFragmentStatelossException("EndlessStatelossException", e));
    }

    @Override
    public void onErrorResponse(String requestTag, VolleyError error, boolean showError, boolean canBeEndless) {
        super.onErrorResponse(requestTag, error, showError, canBeEndless);
        // Only errors flagged showError are handled. A 401 opens login whether or not the activity
        // is running. Other errors show a dialog only while running, and offline only when the
        // request cannot be endless. For example, an offline failure with canBeEndless true shows
        // nothing.
        if (showError) {
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                ApplicationController.startLoginActivity(this, true);
            } else if (isActivityRunning()) {
                if (isConnectedToNetwork()) {
                    SupporterStandardDialogService.getInstance().getErrorDialog(error).showWithID(getSupportFragmentManager());
                } else if (!canBeEndless) {
                    SupporterStandardDialogService.getInstance().getErrorDialog(error).showWithID(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    protected void onRequestSuccess(String tag, Object data, boolean foreground) {
        // Only the Wi-Fi post's tag triggers onWifiPostSuccess. The call needs tag to be non-null,
        // since equals is called on it.
        if (tag.equals(mWifiRequestId)) {
            onWifiPostSuccess();
        }
    }

    @Override
    protected void onRequestError(String tag, VolleyError error, boolean foreground) {
    }

    private void onWifiPostSuccess() {
        Log.d(TAG, "wifi post success");
        SupporterApplication.getInstance().getApplicationInfosPreferences().incrementNbNotifications();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SupporterApplication.getInstance().setCurrentActivity(this);
        // Runs on every resume, but canExecuteWifiRequest decides whether a connection attempt
        // actually starts.
        tryConnectToWifiStandard();
    }

    private void tryConnectToWifiStandard() {
        if (WifiInfosPreferences.getInstance().canExecuteWifiRequest()) {
            StandardWifiManager m = new StandardWifiManager(this);
            // Clearing callbacks first leaves this activity as the only listener on the new
            // manager.
            m.removeAllCallback();
            m.addCallback(this);
            m.connectToWifi();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so the application does not keep pointing at an activity that is no longer in
        // the foreground.
        SupporterApplication.getInstance().setCurrentActivity(null);
    }

    @Override
    public void onWifiRequestSuccess() {
        // Only authorized users post. The success time is saved in milliseconds since the epoch
        // before the request is queued.
        if (authStateManager.getCurrent().isAuthorized()) {
            WifiInfosPreferences.getInstance().saveLastWifiSuccess(Calendar.getInstance().getTime().getTime());
            mWifiRequestId = executeRequest(WifiServiceFragment.newInstance());
        }
    }

    @Override
    public void onWifiRequestException(Exception e) {
    }

    public void onNotificationReceive(final SupporterStandardGcmListenerService.TypedNotification aTypedNotification) {

        // Posted to the UI thread because this method may be called off it. The notification's
        // content is not read, and fixed text is shown over fragment_content_frame.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                NiftyNotificationView.build(BaseSupporterActivity.this,
                        "text",
                        "titre",
                        Effects.slideOnTop,
                        R.id.fragment_content_frame

                ).show();

            }
        });

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onBackPressed() {
        // A push launch or a B2B start both lead to the home screen instead of the normal back
        // navigation. The push check comes first, so it wins when both are set.
        if (isOpenByPushNotification()) {
            ApplicationController.startHomeActivity(this);
        } else if (!mIsStartedFromB2B) {
            super.onBackPressed();
        } else {
            ApplicationController.startHomeActivity(this);
        }
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_supporter_activity_layout;
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.club_primary_color;
    }
}
