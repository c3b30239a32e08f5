/*
 * Drives a whole sign-out in Robolectric against a per-test replacement server. The test signs in
 * through the stubbed browser, registers a push id, opens the settings and clicks the logout
 * preference. It then plays each hand-off by hand: the registration service, the LogoutActivity
 * start, the browser page and the redirect back. Afterwards it checks local state (no stored user,
 * auth state not authorized) and server state (push registration gone, old access token refused).
 * The helpers reach the server directly with HttpURLConnection at AppHarness.baseUrl().
 */
package be.cymevel.appsupporter.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceFragmentCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** Logging out from the settings ends the session at the sign-in page and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    /**
     * Replaced before every test by startServer and stopped after it, so no test sees another's
     * server state.
     */
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Both the sign-in and the logout page are reached through LoginActivityTest's browser, so
        // it is installed before every test.
        LoginActivityTest.installBrowser();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sends a bodiless request and returns only the status code; the Bearer header is added only
     * when token is non-null. getResponseCode fires the request and returns 4xx codes such as 401
     * or 404 rather than throwing.
     */
    private static int call(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        return c.getResponseCode();
    }

    /** The push registration the app holds after registering this device (as its registration service leaves it). */
    private static String registerPush() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/B2C/Notifications/Registrations?pnsId=device-1").openConnection();
        c.setRequestMethod("POST");
        // Enabling output and closing the stream at once sends the POST with an empty body.
        c.setDoOutput(true);
        c.getOutputStream().close();
        String id;
        try (InputStream in = c.getInputStream()) {
            // The regex keeps only the captured id, e.g. {"RegistrationId":"r1","Ok":true} gives
            // r1. Since "." does not match newlines, the reply must be on one line; without the
            // key the whole body comes back unchanged.
            id = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"RegistrationId\":\"([^\"]+)\".*", "$1");
        }
        // commit() writes synchronously, so the id is stored before the settings screen is built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("registration_intent_service_shared_pref_name", 0)
                .edit().putString("key_registration_id", id).commit();
        return id;
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.signInThroughBrowser(login, "anna@example.test");
        // Sign-in is complete once an intent targeting HomeActivity has been started.
        LoginActivityTest.waitForIntent("home", i -> LoginActivityTest.startsClass(i, HomeActivity.class));
        // Taken before logout so the last assertion can show the server refuses this same token
        // afterwards.
        String token = AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken();
        String registration = registerPush();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SettingsActivity.class)).setup().get();
        // The user reads the settings a moment: the screen's own requests (the drawer's user refresh) come back.
        long readUntil = System.currentTimeMillis() + 1500;
        // The condition only looks at the clock, so this call just lets 1500 ms go by before the
        // click.
        AppHarness.waitFor("the settings", () -> System.currentTimeMillis() > readUntil);
        // Keeps the last PreferenceFragmentCompat found; if there is none, fragment stays null and
        // the click below throws.
        PreferenceFragmentCompat fragment = null;
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments())
            if (f instanceof PreferenceFragmentCompat) fragment = (PreferenceFragmentCompat) f;
        fragment.findPreference("logout").performClick();

        Intent delete;
        // Robolectric only records started services, so earlier ones are skipped until the
        // delete-registration intent. If none is left, getNextStartedService returns null and
        // getAction throws.
        do {
            delete = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedService();
        } while (!delete.getAction().endsWith("DELETE_REGISTRATION"));
        // The recorded intent is run by hand in a built IntentService, with flags 0 and start id
        // 1.
        Robolectric.buildIntentService(SupporterStandardRegistrationIntentService.class, delete).create().startCommand(0, 1);
        Intent start = LoginActivityTest.waitForIntent("logout", i -> LoginActivityTest.startsClass(i, LogoutActivity.class));
        // The controller is kept so the redirect can be delivered to this same activity below.
        ActivityController<LogoutActivity> logout = Robolectric.buildActivity(LogoutActivity.class, start).setup();
        Intent page = LoginActivityTest.waitForIntent("browser", i -> Intent.ACTION_VIEW.equals(i.getAction()) && LoginActivityTest.BROWSER.equals(i.getPackage()));
        // The returned Uri is where the page sends the browser back; with null the page is
        // followed as it is.
        Uri back = LoginActivityTest.browse(page.getData(), null);
        assertEquals("be.cymevel.appsupporter:/oauth2logout", back.toString());
        // Mirrors leaving for the browser and being reopened by the redirect: pause and stop,
        // newIntent with the redirect URI, then restart and resume.
        logout.pause().stop().newIntent(new Intent(Intent.ACTION_VIEW, back)).restart().resume();
        LoginActivityTest.waitForIntent("login", i -> LoginActivityTest.startsClass(i, LoginActivity.class));

        assertNull(ApplicationInfosPreferences.getInstance().getUser());
        assertFalse(AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().isAuthorized());
        // Polls until a DELETE of the registration gets 404. The lambda cannot throw checked
        // exceptions, so any I/O failure is rethrown as an AssertionError and ends the test at
        // once.
        AppHarness.waitFor("the registration deleted", () -> {
            try {
                return call("DELETE", "/api/B2C/Notifications/Registrations/" + registration, null) == 404;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The token from before logout must now be rejected with 401.
        assertEquals(401, call("GET", "/api/B2C/Account", token));
    }
}
