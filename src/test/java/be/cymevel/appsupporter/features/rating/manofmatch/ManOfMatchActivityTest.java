package be.cymevel.appsupporter.features.rating.manofmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.appauth.AuthStateManager;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import stubs.server.ReplacementServer;

/** The home's man-of-the-match card and its details give the shares of the stored votes. */
@RunWith(RobolectricTestRunner.class)
public class ManOfMatchActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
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
    public void theCardAndItsDetailsShowTheSharesOfTheVotes() throws Exception {
        // three supporters rated the last match: two chose Max Striker, one Eli Winger
        rate("bart@example.test", 14);
        rate("fan@example.test", 14);
        rate("anna@example.test", 15);
        Activity home = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_go_to_live));
        String won = app.getString(R.string.mvp_did_win_prc, "66%");
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        int[] position = {0};
        // scrolls down the home list, one item a step, until the card shows
        AppHarness.waitFor("the man-of-the-match card", () -> AppHarness.visibleTexts(home).contains(won)
                || list.getAdapter() != null && scroll(list, position[0]++ % list.getAdapter().getItemCount()));
        List<String> card = AppHarness.visibleTexts(home);
        assertEquals(List.of("Club", "2-1", "Rovers", "Max", "Striker", won), card.subList(card.indexOf(won) - 5, card.indexOf(won) + 1));
        AppHarness.clickText(home.getWindow().getDecorView(), app.getString(R.string.home_man_of_match_details));
        ManOfMatchActivity details = AppHarness.waitForScreen(ManOfMatchActivity.class);
        List<String> texts = AppHarness.visibleTexts(details);
        // the winner on top, then the other players with their shares
        assertEquals(List.of("Max Striker", won, "02", "Eli Winger", "33%"), texts.subList(texts.indexOf("Max Striker"), texts.size()));

        // The page's view built again, as on the way back to it, shows the same winner and list.
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (page instanceof ManOfMatchFragment) {
                details.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
                details.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            }
        }
        assertEquals(texts, AppHarness.visibleTexts(details));

        // An ad's colour that is no colour leaves the ad's background as it is.
        Field events = PublisherAdView.class.getDeclaredField("appEventListener");
        events.setAccessible(true);
        ((AppEventListener) events.get(details.findViewById(R.id.man_of_match_publisheradview))).onAppEvent("color", "not a colour");

        // Statistics where nobody was voted for show the match and no man of the match.
        Intent intent = new Intent(details.getIntent());
        RatingStatistic stats = intent.getParcelableExtra("key_rating_stats");
        stats.getPlayersOfTheMatch().clear();
        ManOfMatchActivity none = Robolectric.buildActivity(ManOfMatchActivity.class, intent.putExtra("key_rating_stats", stats)).setup().get();
        assertFalse(AppHarness.visibleTexts(none).contains("Max Striker"));
    }

    private static boolean scroll(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return false;
    }

    /** The user's rating of match 101 as the app posts it. */
    private static void rate(String user, int player) throws Exception {
        AppHarness.signIn(user);
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/B2C/Matches/101/Rating").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"PlayerOfTheMatchId\":" + player + ",\"Rating\":0.8}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
