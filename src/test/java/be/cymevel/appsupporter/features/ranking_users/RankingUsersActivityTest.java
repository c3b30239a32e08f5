/*
 * Checks the supporters ranking screen, reached from the home drawer, against the seeded server.
 * One test looks for the monthly ranking and then the general one among the visible texts. The
 * other taps the info menu and checks that a view intent for the points page is started. Both
 * tests use openRanking: sign in, start from the splash, wait for the home, tap the drawer item,
 * then wait for both lists.
 */
package be.cymevel.appsupporter.features.ranking_users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import stubs.server.ReplacementServer;

/** The supporters entry shows the monthly and the general ranking, each with the user's own rank. */
@RunWith(RobolectricTestRunner.class)
public class RankingUsersActivityTest {

    /**
     * Started anew before each test and stopped after it.
     */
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
    public void theMonthlyAndTheGeneralRankingOrderTheSupportersByTheirOwnPoints() throws Exception {
        RankingUsersActivity ranking = openRanking();
        List<String> texts = AppHarness.visibleTexts(ranking);
        // the monthly tab first, then the general one: rank, user name, points of that ranking
        // (anna: 30 and 120 from the seed, plus 10 for the install the start reported)
        List<String> monthly = Arrays.asList("001", "bart", "45", "002", "anna", "40");
        List<String> general = Arrays.asList("001", "anna", "130", "002", "bart", "80");
        // indexOfSubList gives -1 when the exact run is absent. m > 0 therefore needs the monthly
        // run to be found, and g > m needs the general run to come after it. The full text list is
        // the failure message.
        int m = Collections.indexOfSubList(texts, monthly), g = Collections.indexOfSubList(texts, general);
        assertTrue(texts.toString(), m > 0 && g > m);
    }

    @Test
    public void theInfoMenuOpensThePageOnHowToWinPoints() throws Exception {
        RankingUsersActivity ranking = openRanking();
        shadowOf(ranking).clickMenuItem(R.id.action_info);
        // A one-element array lets the lambda keep the intent it took, since a captured local must
        // be effectively final.
        Intent[] page = new Intent[1];
        // Each poll takes the next started intent. Intents that are not ACTION_VIEW are passed
        // over and the wait goes on.
        AppHarness.waitFor("the page", () -> (page[0] = AppHarness.nextStartedIntent()) != null && Intent.ACTION_VIEW.equals(page[0].getAction()));
        assertEquals("https://club.example/fr/pronostic-gagner-points", page[0].getDataString());
    }

    private static RankingUsersActivity openRanking() throws Exception {
        AppHarness.signIn("anna@example.test");
        // A signed-in user is routed from the splash to the home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerItem(home, "Supporters");
        RankingUsersActivity ranking = AppHarness.waitForScreen(RankingUsersActivity.class);
        // The list view must exist and the "General" tab label must be shown before the texts are
        // read.
        AppHarness.waitFor("both rankings", () -> ranking.findViewById(R.id.recycler_view_ranking_users) != null
                && AppHarness.visibleTexts(ranking).contains("General"));
        return ranking;
    }
}
