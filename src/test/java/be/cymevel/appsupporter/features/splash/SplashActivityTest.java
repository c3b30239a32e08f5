package be.cymevel.appsupporter.features.splash;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import stubs.server.ReplacementServer;

/** Job 1: the start checks for an update, loads the club's competitions and routes the user on. */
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
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHarness.waitForScreen(LoginActivity.class);
        assertEquals(2, ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions().size());
    }
}
