/*
 * Tests the navigation drawer shared by the app's screens, against a ReplacementServer started
 * before each test and stopped after it. Helpers read the drawer list. Rows holding a title view
 * are entries, and their texts give the order. started drains the harness's queue of started
 * intents until one for a given activity appears. The first test checks the entries, the header's
 * name, points and badge, then moves on to other screens. The second checks that the current
 * screen's entry starts nothing, while a competition entry starts the league screen.
 */
package be.cymevel.appsupporter.features.abstracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.home.HomeActivityTest;
import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ReplacementServer;

/** The drawer lists the club's screens, its header shows the user and the badge, its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class BaseSupporterDrawerActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The entry rows of the drawer (the header has no title). */
    private static List<View> entries(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.list_drawer);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById also matches the row itself; the header row has no title view, so it is
            // skipped.
            if (list.getChildAt(i).findViewById(R.id.title) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> titles(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (View row : entries(screen)) titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        return titles;
    }

    private static View entry(Activity screen, String title) {
        for (View row : entries(screen)) {
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) return row;
        }
        // Failing here names the missing title instead of returning null for a later
        // NullPointerException.
        throw new AssertionError("No drawer entry " + title);
    }

    /** Waits until the app starts the given screen and returns the intent (the screen itself is another job's). */
    private static Intent started(Class<?> screen) {
        // A one-element array holds the match because the lambda can only capture effectively
        // final locals.
        Intent[] found = new Intent[1];
        AppHarness.waitFor(screen.getSimpleName(), () -> {
            Intent next;
            // Each poll drains every queued intent; ones for other screens are thrown away, and if
            // several match, the last one wins.
            while ((next = AppHarness.nextStartedIntent()) != null) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theDrawerOpensTheClubsScreensAndShowsTheUser() throws Exception {
        HomeActivity home = HomeActivityTest.openHome();
        // The list is mutable because the selfie entry is inserted later; the two competition
        // titles are literal strings, not resources.
        List<String> expected = new ArrayList<>(List.of(home.getString(R.string.menu_home), home.getString(R.string.cashless_cards_title),
                "League", "Cup", home.getString(R.string.menu_supporters), home.getString(R.string.menu_players), home.getString(R.string.menu_plan)));
        assertEquals(expected, titles(home));
        assertEquals("anna", text(home, R.id.account_header_user_name));
        // The expected points come from the server's Account call, so the check follows whatever
        // the server holds; for example, 120 gives "120 " followed by the points label.
        int points = JsonParser.parseString(AppHarness.serverCall("GET", "Account", null)).getAsJsonObject().get("MonthlyLoyaltyPoints").getAsInt();
        assertEquals(points + " " + home.getString(R.string.supporter_profile_points), text(home, R.id.account_header_points));
        // Home counts its first visit as one new notification.
        assertEquals("1", text(home, R.id.account_header_menu_user_profil_notifications));

        // Home asks Pix/Info, which says the selfie is enabled: the next screen's drawer has the selfie entry.
        AppHarness.waitFor("the pix info", () -> ApplicationInfosPreferences.getInstance().getPixInfo().isEnable());
        entry(home, home.getString(R.string.menu_supporters)).performClick();
        RankingUsersActivity ranking = AppHarness.waitForScreen(RankingUsersActivity.class);
        // Index 6 puts the selfie entry before the plan entry, which moves to index 7.
        expected.add(6, home.getString(R.string.menu_selfie));
        assertEquals(expected, titles(ranking));

        ranking.findViewById(R.id.settings_icon).performClick();
        // Only the start intent of the settings screen is checked; that screen is not waited for.
        started(SettingsActivity.class);

        // The header opens the profile and clears the badge.
        ranking.findViewById(R.id.account_header_user_profile_icon_layout).performClick();
        assertTrue(started(UserProfileActivity.class).getBooleanExtra(ApplicationController.KEY_USER_PROFILE_FORCE_REQUEST, false));
        // The badge count is reset in preferences as soon as the profile is opened.
        assertEquals(0, ApplicationInfosPreferences.getInstance().getNbNotifications());
        // Calling onDrawerOpened directly makes the header read the cleared count again, so the
        // badge is checked after a refresh.
        ranking.onDrawerOpened();
        assertEquals(View.GONE, ranking.findViewById(R.id.account_header_menu_user_profil_notifications).getVisibility());
    }

    @Test
    public void aCompetitionOpensItsLeagueAndTheShownScreenIsNotReopened() throws Exception {
        HomeActivity home = HomeActivityTest.openHome();
        entry(home, home.getString(R.string.menu_home)).performClick();
        // A full second of wall-clock time gives any start triggered by the click time to be
        // queued, so the null check below proves that none happened.
        long end = System.currentTimeMillis() + 1000;
        AppHarness.waitFor("a second", () -> System.currentTimeMillis() > end);
        assertNull(AppHarness.nextStartedIntent());

        entry(home, "Cup").performClick();
        // The Cup entry passes the competition id "CUP" to the league screen.
        assertEquals("CUP", started(LeagueActivity.class).getStringExtra(ApplicationController.LEAGUE_COMPETITION_ID_KEY));
    }
}
