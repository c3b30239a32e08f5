/*
 * Logs the user out: it asks the notification backend to unsubscribe the device, then opens the
 * identity provider's end-session URL in a browser. onStart decides the path. If the current
 * intent carries a data URI, it opens the login screen and finishes. Otherwise it runs logout.
 * That step picks a browser and builds a Custom Tabs intent on a single-thread executor. The main
 * thread blocks on a latch until the intent exists. It then builds the end-session URI from the
 * stored ID token, replaces the auth state and stored user, and starts the browser. onStop shuts
 * the executor down and onStart recreates it.
 */
package be.cymevel.appsupporter.features.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.models.notification.NotificationOneSignalParamsModel;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.common.appauth.Configuration;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import dagger.android.AndroidInjection;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.CustomTabManager;
import net.openid.appauth.internal.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutActivity extends BaseSupporterActivity {
    public static final String TAG = "LogoutActivity";

    /**
     * Written on the executor thread and read on the main thread once the latch opens, hence the
     * atomic reference.
     */
    private final AtomicReference<CustomTabsIntent> authIntent = new AtomicReference<>();
    private final AtomicReference<CustomTabManager> customTabManagerRef = new AtomicReference<>();
    /**
     * Replaced on every warm-up, so each logout waits only for its own intent and not for a latch
     * that was already counted down.
     */
    private CountDownLatch logoutBrowserIntentLatch = new CountDownLatch(1);
    /**
     * Lives from onCreate or onStart until onStop; after shutdownNow it can't accept tasks and
     * must be recreated.
     */
    private ExecutorService executor;

    @Inject BrowserMatcher browserMatcher;
    @Inject B2CNotificationApi notificationApi;
    @Inject Configuration configuration;
    /**
     * Not injected; the constructor fills it from the preferences singleton.
     */
    ApplicationInfosPreferences applicationInfosPreferences;

    public LogoutActivity() {
        this.applicationInfosPreferences = ApplicationInfosPreferences.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate so they are set by the time the base activity
        // runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        executor = Executors.newSingleThreadExecutor();
    }

    private void logoutOrFinish() {
        // A data URI here means the activity was reopened from a link, so logout is not repeated
        // and the user goes to login.
        if (getIntent().getData() != null) {
            ApplicationController.startLoginActivity(this);
            finish();
        } else {
            logout();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStop called shutdownNow, and a shut-down executor rejects new tasks, so a restarted
        // activity needs a fresh one before warm-up.
        if (executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();

        logoutOrFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Interrupts a warm-up still running when the activity leaves the screen.
        executor.shutdownNow();
    }

    private void warmUpBrowserForLogout(final BrowserDescriptor browserDescriptor) {
        logoutBrowserIntentLatch = new CountDownLatch(1);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Warming up browser instance for auth request");
                CustomTabManager customTabManager = new CustomTabManager(LogoutActivity.this);
                // The previous manager is disposed so only one browser binding is held at a time.
                CustomTabManager previousManager = customTabManagerRef.getAndSet(customTabManager);
                if (previousManager != null) {
                    previousManager.dispose();
                }

                // Binding happens only for custom-tab browsers; with a null descriptor the builder
                // is still created, so the latch still opens.
                if(browserDescriptor != null && browserDescriptor.useCustomTab) {
                    customTabManager.bind(browserDescriptor.packageName);
                }
                // This URL only seeds the builder; logout later replaces the intent's data with
                // the end-session URI.
                CustomTabsIntent.Builder intentBuilder = customTabManager.createTabBuilder(Uri.parse("https://connect.club.example/Account/LogOff"));
                intentBuilder.setToolbarColor(ActivityCompat.getColor(LogoutActivity.this, R.color.club_primary_color));
                authIntent.set(intentBuilder.build());
                // Counted down only after authIntent is set, so a waiter that wakes normally
                // always sees the new intent.
                logoutBrowserIntentLatch.countDown();
            }
        });
    }

    private void logout() {
        NotificationOneSignalParamsModel paramsApi = new NotificationOneSignalParamsModel();
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();

        paramsApi.setDeviceId(applicationInfosPreferences.getDeviceId());
        paramsApi.setOneSignalUserId(status.getSubscriptionStatus().getUserId());
        // Subscribed false unregisters the device; on any HTTP response the last-update marker is
        // cleared, and network failures are ignored.
        paramsApi.setSubscribed(false);

        notificationApi.registerOneSignal(paramsApi).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                applicationInfosPreferences.clearLastOneSignalUpdate();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {}
        });

        AuthorizationServiceConfiguration authConfig;

        BrowserDescriptor browser = BrowserSelector.select(this, browserMatcher);
        // Warm-up runs even with no browser, and the null check below then throws
        // ActivityNotFoundException, which this method does not catch.
        warmUpBrowserForLogout(browser);

        if(browser == null) {
            throw new ActivityNotFoundException();
        }

        try {
            // Blocks the main thread until the warm-up task finishes; if interrupted, authIntent
            // may still be unset.
            logoutBrowserIntentLatch.await();
        } catch(InterruptedException e) {
            Log.w(TAG, "Interrupted while waiting for auth intent");
        }

        try {
            // A missing token response or configuration throws here and lands in the catch, which
            // opens login.
            authConfig = authStateManager.getCurrent().getLastTokenResponse().request.configuration;

            Uri uri = Uri.parse(authConfig.discoveryDoc.getIssuer() + "/connect/endsession")
                    .buildUpon()
                    .appendQueryParameter("id_token_hint", authStateManager.getCurrent().getIdToken())
                    .appendQueryParameter("post_logout_redirect_uri", configuration.getRedirectPostLogoutUri().toString())
                    .build();

            Intent intent;
            // Both branches pin the intent to the chosen browser package, so the system never
            // shows a chooser.
            if(browser.useCustomTab) {
                intent = authIntent.get().intent;
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }

            // setFlags replaces any flags already on the custom-tab intent before NO_HISTORY is
            // added.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.setPackage(browser.packageName);
            intent.setData(uri);
            Logger.debug("Using %s as browser for auth, custom tab = %s", intent.getPackage(), browser.useCustomTab.toString());

            // The value 0 asks the custom tab to hide the page title.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);

            authStateManager.getCurrent();
            // The ID token was read into the URI above; only after that are the auth state and
            // user cleared, since after the replace the token is gone.
            AuthState authState = new AuthState();
            ApplicationInfosPreferences.getInstance().saveUser(null);
            authStateManager.replace(authState);
            startActivity(intent);

        } catch (Exception e) {
            // Any failure before the replace leaves the old auth state in place while the login
            // screen opens.
            e.printStackTrace();
            ApplicationController.startLoginActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getAndSet(null) makes sure the manager is disposed only once.
        CustomTabManager manager = customTabManagerRef.getAndSet(null);
        if (manager != null) {
            manager.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current so the data check in onStart sees the newest intent.
        setIntent(intent);
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    // No drawer, so no user refresh whose answer would store the user again after logout.
    @Override
    protected boolean allowDrawer() {
        return false;
    }
}
