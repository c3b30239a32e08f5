/*
 * Checks that the plan entry in the home drawer opens the stadium map and loads its image from the
 * app's assets. Before the test the server starts and a user signs in, so the splash leads to the
 * home. The map view only loads its image when it is drawn, so the test draws it into a bitmap
 * until the image is loaded. Then it compares the source size.
 */
package be.cymevel.appsupporter.features.stadium;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import stubs.server.ReplacementServer;

/** The drawer's stadium plan shows the map from the app's assets, zoomable. */
@RunWith(RobolectricTestRunner.class)
public class StadiumMapActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Signing in first makes the splash route to the home.
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDrawerPlanShowsTheStadiumMap() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerItem(home, home.getString(R.string.menu_plan));
        StadiumMapActivity plan = AppHarness.waitForScreen(StadiumMapActivity.class);
        SubsamplingScaleImageView map = plan.findViewById(R.id.fragment_stadium_map);
        // The view decodes its image when it is first drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888));
        // Decoding runs in the background, so each poll draws again and checks whether the image
        // is ready.
        AppHarness.waitFor("the map", () -> {
            map.draw(canvas);
            return map.isImageLoaded();
        });
        // getSWidth and getSHeight give the source image's size, 64 by 40 pixels, and not the
        // view's size.
        assertEquals(64, map.getSWidth());
        assertEquals(40, map.getSHeight());
    }
}
