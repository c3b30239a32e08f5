/*
 * Goes from the launcher to home, then opens the player list from the drawer. It checks the list's
 * size, scrolls to its end and opens one player, then reads the profile's name and statistics.
 * clickText finds a laid-out row by the player name it shows, and text reads a TextView by id on
 * the activity.
 */
package be.cymevel.appsupporter.features.listplayer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The players entry lists the club's players by position; a player opens his profile with his statistics. */
@RunWith(RobolectricTestRunner.class)
public class ListPlayerActivityTest {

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
    public void aPlayerOfTheListOpensHisProfile() throws Exception {
        AppHarness.signIn("anna@example.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        AppHarness.clickDrawerItem(home, "Players");
        ListPlayerActivity players = AppHarness.waitForScreen(ListPlayerActivity.class);

        RecyclerView list = players.findViewById(R.id.recycler_view_list_player);
        // The adapter is set only once the players have been loaded.
        AppHarness.waitFor("the players", () -> list.getAdapter() != null);
        // four position headers and the club's five players
        assertEquals(9, list.getAdapter().getItemCount());

        // clickText sees only laid-out children, so the last section must be scrolled into view
        // before its player can be clicked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHarness.waitFor("the forwards", () -> AppHarness.visibleTexts(players).contains("Arrow"));
        clickText(list, "Arrow");
        // player_name is looked up on the same ListPlayerActivity, so the profile appears in this
        // screen's view tree. Waiting for the view is what signals that it is shown.
        AppHarness.waitFor("the profile", () -> players.findViewById(R.id.player_name) != null);
        // The list row was found by "Arrow", while the profile shows a different full name.
        assertEquals("Max Striker", text(players, R.id.player_name));
        assertEquals("2", text(players, R.id.player_profile_stats_matchs_value));
        assertEquals("1", text(players, R.id.player_profile_stats_goals_value));
    }

    /** Clicks the row of the list that shows the text. */
    private static void clickText(RecyclerView list, String text) {
        // getChildCount covers only the rows currently attached, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.item_list_player_name);
            if (name != null && text.contentEquals(name.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No row " + text);
    }

    /**
     * The cast has no null check: an id absent from the current layout throws here.
     */
    private static String text(ListPlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
