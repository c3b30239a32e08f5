package be.cymevel.appsupporter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import stubs.server.ReplacementServer;

/**
 * Starts the app under Robolectric against the replacement server, as README says
 * (mvn -B test -Dtest=AppRun): the launcher, the sign-in screen, then, signed in as a seed user, the home
 * screen and each screen of its drawer. Prints each screen it reaches with its visible texts and saves a PNG
 * of it in target/screens. Not a test of its own (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    private final File screens = new File("target/screens");

    @Test
    public void run() throws Exception {
        ReplacementServer server = AppHarness.startServer();
        try {
            show(Robolectric.buildActivity(SplashActivity.class).setup().get());
            show(AppHarness.waitForScreen(LoginActivity.class));
            AppHarness.signIn(System.getProperty("supporter.user", "anna@example.test"));
            Robolectric.buildActivity(SplashActivity.class).setup();
            HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
            AppHarness.waitFor("the home feed", () -> AppHarness.visibleTexts(home).size() > 3);
            show(home);
            ViewGroup drawer = home.findViewById(be.cymevel.common.R.id.list_drawer);
            for (int i = 0; i < drawer.getChildCount(); i++) {
                View item = drawer.getChildAt(i);
                if (!item.isClickable()) {
                    continue;
                }
                AppHarness.nextStartedIntent();
                item.performClick();
                AppHarness.runFor(1000);
                Intent started = AppHarness.nextStartedIntent();
                if (started == null || started.getComponent() == null) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
                try {
                    Activity activity = Robolectric.buildActivity(screen, started).setup().get();
                    AppHarness.runFor(3000);
                    show(activity);
                } catch (RuntimeException | AssertionError failed) {
                    System.out.println("!! " + screen.getSimpleName() + " failed: " + failed);
                }
            }
        } finally {
            server.stop();
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + " " + AppHarness.visibleTexts(activity));
        System.out.println("   " + AppHarness.screenshot(activity, screens));
    }
}
