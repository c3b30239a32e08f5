/*
 * Checks that the promotion switch on the notification settings page changes the push registration
 * the server keeps. Each test starts a new server and signs in. The test goes splash, then home,
 * then settings, then the notifications page, and flips the switch. In between, the waits run the
 * registration service by hand and read the registration back over HTTP. runStartedServices,
 * registrationId and configs work as a chain: the service stores the id, and configs fetches the
 * server's copy under that id.
 */
package be.cymevel.appsupporter.features.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.preferences.NotificationsSettingsFragment;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import stubs.server.ReplacementServer;

/** The notification switch in the settings updates the push registration the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Started anew and stopped around each test.
     */
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Signing in here makes the splash route to the home.
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void turningNotificationsOffUpdatesTheRegistration() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        // runStartedServices always returns true and comes first in the chain, so each poll runs
        // any pending registration work before reading. configs() is {} until the app has sent its
        // categories, so has("Calendar") must come before getAsJsonObject.
        AppHarness.waitFor("the push registration", () -> runStartedServices() && registrationId() != null && configs().has("Calendar") && configs().getAsJsonObject("Calendar").get("MatchOfTheDays").getAsBoolean());

        home.findViewById(R.id.settings_icon).performClick();
        SettingsActivity settings = AppHarness.waitForScreen(SettingsActivity.class);
        // The settings list sits in the content frame, and the notifications entry replaces it
        // there.
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
        list.findPreference("notifications").performClick();
        // The fragment swap is not immediate, so the test waits for it.
        AppHarness.waitFor("the notification settings", () -> settings.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame) instanceof NotificationsSettingsFragment);
        NotificationsSettingsFragment notifications = (NotificationsSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
        SwitchPreferenceCompat promotion = notifications.findPreference("KEY_NOTIF_PROMOTION");
        // Notifications start switched on after the first registration.
        assertTrue(promotion.isChecked());
        promotion.performClick();

        // The one switch turns every category off in the registration the server keeps.
        AppHarness.waitFor("the updated registration", () -> runStartedServices() && !configs().getAsJsonObject("Promotion").get("General").getAsBoolean());
        // "Promotion" was checked in the wait; these cover the other categories.
        assertFalse(configs().getAsJsonObject("News").get("HotNews").getAsBoolean());
        assertFalse(configs().getAsJsonObject("Gallery").get("PictureAvalaible").getAsBoolean());
        assertFalse(configs().getAsJsonObject("Calendar").get("MatchOfTheDays").getAsBoolean());
    }

    /** Runs the registration service for each intent the app started it with. */
    private static boolean runStartedServices() {
        Intent intent;
        // Drains every started-service intent. Only the registration service's intents are run;
        // the others are dropped.
        while ((intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()) != null) {
            if (SupporterStandardRegistrationIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                // handleIntent does the service's work on the test thread, which is how the
                // registration reaches the server.
                Robolectric.buildIntentService(SupporterStandardRegistrationIntentService.class, intent).create().handleIntent();
            }
        }
        return true;
    }

    private static String registrationId() {
        // Null until the service has stored an id, and the waits test that before calling configs.
        return ApplicationProvider.getApplicationContext()
                .getSharedPreferences("registration_intent_service_shared_pref_name", Context.MODE_PRIVATE).getString("key_registration_id", null);
    }

    /** The categories of the registration the server keeps (GET Notifications/Registrations/{id}), {} before the app sent them. */
    private static JsonObject configs() {
        try {
            // Used only after registrationId() is non-null, since the && chain in the wait orders
            // it that way.
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/B2C/Notifications/Registrations/" + registrationId()).openConnection();
            try (InputStream in = c.getInputStream()) {
                JsonObject registration = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return registration.has("Configs") ? registration.getAsJsonObject("Configs") : new JsonObject();
            }
        } catch (java.io.IOException e) {
            // Any IOException, a 404 for an unknown registration included, fails the test at once.
            throw new AssertionError(e);
        }
    }
}
