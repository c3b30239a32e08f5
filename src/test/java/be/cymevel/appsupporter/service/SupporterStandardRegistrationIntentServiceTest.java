/*
 * Follows push registration through the registration intent service, which the app asks to start
 * from the home screen. The test runs each requested start by hand. The first run stores in shared
 * preferences the registration id the server returns for the posted token. The second run puts the
 * user's registration under that id. The test then fetches the registration from the replacement
 * server and compares its user name and token.
 */
package be.cymevel.appsupporter.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.features.home.HomeActivityTest;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

/** Push registration: the push token goes to the server, which keeps the user's registration. */
@RunWith(RobolectricTestRunner.class)
public class SupporterStandardRegistrationIntentServiceTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the next service start the app asked for on a new service instance. */
    private static void runNextServiceStart() {
        Intent start;
        do {
            start = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(SupporterStandardRegistrationIntentService.class.getName()));
        // handleIntent runs the service's work on this thread, so any network call it makes has
        // started by the time this returns.
        Robolectric.buildIntentService(SupporterStandardRegistrationIntentService.class, start).create().handleIntent();
    }

    @Test
    public void theSignedInUsersTokenIsRegisteredAndKept() throws Exception {
        // The registration is later expected to belong to 'anna', the user left signed in after
        // openHome.
        HomeActivityTest.openHome();
        SharedPreferences stored = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("registration_intent_service_shared_pref_name", Context.MODE_PRIVATE);

        // Home starts the one-time registration: the token is posted and the server's id kept.
        runNextServiceStart();
        // The first run is done once the preferences hold the id returned by the server.
        AppHarness.waitFor("the registration id", () -> stored.getString("key_registration_id", null) != null);
        String id = stored.getString("key_registration_id", null);

        // Then the user's registration is put under that id.
        runNextServiceStart();
        // Reads the token with the same sender id and scope the service is expected to use, so it
        // can be compared with PnsId.
        String token = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken("YOUR_GCM_SENDER_ID", "FCM");
        // Polls until the server's registration mentions the user. An IOException while polling
        // counts as not ready yet.
        AppHarness.waitFor("the kept registration", () -> {
            try {
                return AppHarness.serverCall("GET", "Notifications/Registrations/" + id, null).contains("anna");
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // Fetched again after the wait so the assertions work on a complete, parsed object.
        JsonObject kept = JsonParser.parseString(AppHarness.serverCall("GET", "Notifications/Registrations/" + id, null)).getAsJsonObject();
        assertEquals("anna", kept.get("UserName").getAsString());
        assertEquals(token, kept.get("PnsId").getAsString());
    }
}
