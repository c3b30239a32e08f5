/*
 * Opens the home screen through HomeActivityTest's helpers, answers the poll in the survey row,
 * and then checks three things: what the server now stores, what the row shows, and the drawer's
 * notification badge. A new server is started by AppHarness before each test and stopped after it.
 * The test reads the server's state only through AppHarness.serverCall, whose answer body is
 * parsed with Gson.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.home.HomeActivityTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

/** Answering the home poll stores the answer on the server and shows the stats. */
@RunWith(RobolectricTestRunner.class)
public class SurveyViewHolderTest {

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
    public void anAnswerIsStoredAndTheStatsShow() throws Exception {
        // openHome first posts a match rating from another account, so the feed holds a
        // man-of-the-match row as well as the survey.
        HomeActivity home = HomeActivityTest.openHome();
        RecyclerView feed = HomeActivityTest.feed(home);
        // The survey can arrive after the first page of news, so feed() returning is not enough.
        // This polls until some row has the survey view type.
        AppHarness.waitFor("the survey", () -> {
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                if (feed.getAdapter().getItemViewType(i) == HomeActivityTest.SURVEY) return true;
            }
            return false;
        });
        // row scrolls to the survey first, so its view holder is bound before its children are
        // read.
        View survey = HomeActivityTest.row(feed, HomeActivityTest.SURVEY);
        LinearLayout answers = survey.findViewById(R.id.answers_layout);
        // Two answer buttons are expected, with "Yes" first, and the click below relies on that
        // order.
        assertEquals(2, answers.getChildCount());
        Button yes = (Button) answers.getChildAt(0);
        assertEquals("Yes", yes.getText().toString());

        // The click sends the answer. The flipper showing its stats child is the sign that the
        // round trip has finished.
        yes.performClick();
        ViewFlipper flipper = survey.findViewById(R.id.survey_switcher);
        AppHarness.waitFor("the stats", () -> flipper.getDisplayedChild() == SurveyViewHolder.SURVEY_STATS_LAYOUT);

        // Reads the survey back from the server to prove the vote was stored and not only drawn:
        // it is marked answered, with one vote on the first answer.
        JsonObject stored = JsonParser.parseString(AppHarness.serverCall("GET", "Surveys/New", null)).getAsJsonObject();
        assertTrue(stored.get("Answered").getAsBoolean());
        assertEquals(1, stored.getAsJsonObject("Stats").getAsJsonArray("AnswerStats").get(0).getAsJsonObject().get("Vote").getAsInt());
        // The row is looked up again after the flip because it may have been rebound. The positive
        // line is the string resource formatted with the lowercase "yes".
        View stats = HomeActivityTest.row(feed, HomeActivityTest.SURVEY);
        assertEquals("Will we win the cup?", ((TextView) stats.findViewById(R.id.survey_stats_question)).getText().toString());
        assertEquals(String.format(home.getString(R.string.survey_stats_has_answer), "yes"),
                ((TextView) stats.findViewById(R.id.survey_stats_positive_content)).getText().toString());

        // The answer counts as a new notification: the drawer's badge shows it on opening.
        home.onDrawerOpened();
        TextView badge = home.findViewById(R.id.account_header_menu_user_profil_notifications);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }
}
