/*
 * Signs a user in, goes from the launcher to home, and opens the competition screen from the
 * drawer. It then checks what the server's competition data produces: the title, the ranking table
 * and the month calendar. The second test also follows a calendar row to the match screen. It runs
 * the calendar menu action, confirms its dialog, and inspects the inserts that Robolectric's
 * content resolver recorded. Both tests share openLeague for the navigation.
 */
package be.cymevel.appsupporter.features.leagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import stubs.server.ReplacementServer;

/** A competition's drawer entry opens its calendar and ranking from the server. */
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
        LeagueActivity league = openLeague();

        RecyclerView ranking = league.findViewById(R.id.recycler_view_ranking);
        RecyclerView calendar = league.findViewById(R.id.recycler_view_calendar);
        // The two lists fill independently, so both adapters must be set before anything is read.
        AppHarness.waitFor("the ranking and the calendar", () -> ranking.getAdapter() != null && calendar.getAdapter() != null);
        assertEquals("League", league.getSupportActionBar().getTitle().toString());
        // Four teams give four ranking rows.
        assertEquals(4, ranking.getAdapter().getItemCount());
        // The visible texts are read once, in screen order. indexOfSubList needs each expected run
        // of cells to appear back to back. The check "> 0" also needs some text, such as the
        // title, before it. The points cells are left-padded with spaces, for example " 20" and "
        // 4", so the expected strings keep those spaces.
        List<String> texts = AppHarness.visibleTexts(league);
        // the calendar: the finished match with its score, the next one without
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Club", "2", "1", "Rovers")) > 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Athletic", "-", "-", "Club")) > 0);
        // the ranking: seed standings plus the finished match; position, team, played, goals for, points
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList(
                "01", "Club", "9", "16", " 20", "02", "Rovers", "9", "13", " 16", "03", "United", "8", "9", " 11", "04", "Athletic", "8", "4", "  4")) > 0);
    }

    @Test
    public void theCalendarOpensAMatchAndAddsOnlyTheComingOnesToTheDeviceCalendar() throws Exception {
        LeagueActivity league = openLeague();
        RecyclerView calendar = league.findViewById(R.id.recycler_view_calendar);
        AppHarness.waitFor("the calendar", () -> calendar.getAdapter() != null);

        // clickMatch only looks at rows that are laid out, so the Rovers match must be on screen
        // without scrolling.
        clickMatch(calendar, "Rovers");
        // A one-element array lets the lambda keep the intent it takes. nextStartedIntent removes
        // each intent it returns, so the intent would otherwise be lost before the asserts.
        Intent[] match = new Intent[1];
        AppHarness.waitFor("the match", () -> (match[0] = AppHarness.nextStartedIntent()) != null
                && match[0].getComponent().getClassName().equals(MatchActivity.class.getName()));
        // -1 as the default makes a missing match id extra fail the check.
        assertEquals(101, match[0].getIntExtra(ApplicationController.KEY_MATCH_ID, -1));

        // Grants calendar write access to the app in Robolectric before the export is started from
        // the menu.
        shadowOf(league.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        shadowOf(league).clickMenuItem(R.id.action_calendar);
        AppHarness.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null);
        // The confirm button is looked up by the SweetAlert library's own id, since the dialog's
        // layout comes from that library.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The inserts happen only after confirming, so the test polls until at least one is
        // recorded.
        AppHarness.waitFor("the events", () -> !shadowOf(league.getContentResolver()).getInsertStatements().isEmpty());
        List<ShadowContentResolver.InsertStatement> events = shadowOf(league.getContentResolver()).getInsertStatements();
        // the finished match against the Rovers is left out
        assertEquals(1, events.size());
        assertEquals("Athletic vs Club", events.get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
    }

    /**
     * Each step waits for the next screen, because the launcher and home move on only after their
     * own loading.
     */
    private static LeagueActivity openLeague() throws Exception {
        AppHarness.signIn("anna@example.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerItem(home, "League");
        return AppHarness.waitForScreen(LeagueActivity.class);
    }

    /**
     * Matches a row by its visitor team text among the children currently laid out. It throws when
     * none matches, so a missing row fails with a message instead of a silent no-op.
     */
    private static void clickMatch(RecyclerView calendar, String visitor) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            TextView team = calendar.getChildAt(i).findViewById(R.id.league_calendar_match_item_visitor_team);
            if (team != null && visitor.contentEquals(team.getText())) {
                calendar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("No match against " + visitor);
    }
}
