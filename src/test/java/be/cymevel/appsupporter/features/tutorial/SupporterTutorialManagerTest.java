/*
 * Checks that moving the home banner to the next match shows the prediction tutorial overlay only
 * once. The test opens the home through the shared helper and waits for three banner pages. Page 2
 * shows the overlay, and the tutorial manager records it under its key. After moving back to page
 * 1, clearing the current tutorial and returning to page 2, the overlay must not appear again.
 */
package be.cymevel.appsupporter.features.tutorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.home.HomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

/** Swiping the home banner to a match shows that match's tutorial overlay, once. */
@RunWith(RobolectricTestRunner.class)
public class SupporterTutorialManagerTest {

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
    public void theNextMatchShowsThePredictionTutorialOnlyOnce() throws Exception {
        HomeActivity home = HomeActivityTest.openHome();
        ViewPager banner = home.findViewById(R.id.home_teamsscore_viewpager);
        // Three pages, with the next match at index 2 and the live one at index 1.
        AppHarness.waitFor("the banner's three matches", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // The overlay shows its title and details joined by a newline, as one text.
        String title = home.getString(R.string.tuto_overlay_pronostic_title) + "\n" + home.getString(R.string.tuto_overlay_pronostic_details);

        banner.setCurrentItem(2);
        AppHarness.waitFor("the prediction tutorial", () -> AppHarness.visibleTexts(home).contains(title));
        // Showing the overlay records it as already shown.
        assertTrue(SupporterTutorialManager.getInstance().isTutorialAlreadyShow(SupporterTutorialManager.KEY_PROGNOSTIC));

        // Back on the live match and again on the next one: the prediction tutorial is not shown twice.
        banner.setCurrentItem(1);
        // Clears the current tutorial, so only the "already shown" record can stop the overlay
        // from appearing again.
        SupporterTutorialManager.getInstance().clearActualTutorial();
        banner.setCurrentItem(2);
        // A wait cannot prove that something is absent, so the test runs for a fixed 500 ms and
        // then checks.
        AppHarness.runFor(500);
        assertFalse(AppHarness.visibleTexts(home).contains(title));
    }
}
