package be.cymevel.appsupporter.features.leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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

/** Job 16: a competition's drawer entry opens its calendar and ranking from the server. */
@RunWith(RobolectricTestRunner.class)
public class LeagueActivityTest {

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
    public void theLeagueEntryShowsTheCalendarByMonthAndTheRanking() throws Exception {
        AppHarness.signIn("anna@example.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerEntry(home, "League");
        LeagueActivity league = AppHarness.waitForScreen(LeagueActivity.class);

        RecyclerView ranking = league.findViewById(R.id.recycler_view_ranking);
        RecyclerView calendar = league.findViewById(R.id.recycler_view_calendar);
        AppHarness.waitFor("the ranking and the calendar", () -> ranking.getAdapter() != null && calendar.getAdapter() != null);
        assertEquals("League", league.getSupportActionBar().getTitle().toString());
        assertEquals(4, ranking.getAdapter().getItemCount());
        List<String> texts = AppHarness.visibleTexts(league);
        // the calendar: the finished match with its score, the next one without
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Club", "2", "1", "Rovers")) > 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Athletic", "-", "-", "Club")) > 0);
        // the ranking: seed standings plus the finished match; position, team, played, goals for, points
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList(
                "01", "Club", "9", "16", " 20", "02", "Rovers", "9", "13", " 16", "03", "United", "8", "9", " 11", "04", "Athletic", "8", "4", "  4")) > 0);
    }
}
