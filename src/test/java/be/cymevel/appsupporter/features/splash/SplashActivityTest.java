/*
 * Checks the routing of the splash screen against a replacement server made new for each test.
 * With the normal seed and nobody signed in, the start loads the club's competitions and opens the
 * login screen. The second test restarts the server from a copy of the seed with higher version
 * limits, so the start shows the forced-update dialog.
 */
package be.cymevel.appsupporter.features.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import cn.pedant.SweetAlert.SweetAlertDialog;
import stubs.server.ReplacementServer;

/** The start checks for an update, loads the club's competitions and routes the user on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewInstallLoadsTheCompetitionsThenAsksToSignIn() {
        // Nobody is signed in here, so the route ends at the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHarness.waitForScreen(LoginActivity.class);
        // The seed holds two competitions.
        assertEquals(2, ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions().size());
    }

    @Test
    public void aVersionUnderTheMinimumGetsTheForcedUpdate() throws Exception {
        // The app sends version 40: here the server's minimum is 41 and its latest 42.
        server.stop();
        // A temporary copy, so the seed file on disk stays unchanged for the other tests.
        Path seed = Files.createTempFile("seed", ".json");
        // The replacement only matches the seed's exact text and spacing; if that changes, the
        // limits stay as they are.
        Files.writeString(seed, Files.readString(Path.of("stubs/server/seed.json"))
                .replace("\"LatestVersion\": 40, \"MinimumVersion\": 30", "\"LatestVersion\": 42, \"MinimumVersion\": 41"));
        // The property is set only around this startServer call, so servers started later use the
        // normal seed.
        System.setProperty("supporter.seed", seed.toString());
        server = AppHarness.startServer();
        System.clearProperty("supporter.seed");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHarness.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        // A version below the minimum gets the forced-update title, not the optional one.
        assertEquals(splash.getString(R.string.general_force_maj_available_alert_title), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }
}
