/*
 * Tests the contest quiz against a ReplacementServer, signing in before each test.
 * answerAndValidate moves through the ViewPager one page at a time, waits for the screen to reach
 * each question, checks that page's first radio button, then taps validate. It then waits for a
 * dialog whose title is no longer the loading text. The outcome is read from that dialog's title
 * or content. The second test builds a contest from the server's seed file with a deadline in the
 * past, and get reads server state directly with the signed-in user's access token.
 */
package be.cymevel.appsupporter.features.contest;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivityTest;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** The contest quiz answered and validated; the server keeps the participation. */
@RunWith(RobolectricTestRunner.class)
public class ContestActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home card's contest (the one the server hands out as unanswered), opened from its card. */
    @Test
    public void answeringTheContestStoresTheParticipation() throws Exception {
        RecyclerView feed = HomeActivityTest.feed(HomeActivityTest.openHome());
        // The feed loads asynchronously, so the wait polls until some item has the contest view
        // type.
        AppHarness.waitFor("the contest card", () -> {
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                if (feed.getAdapter().getItemViewType(i) == HomeActivityTest.CONTEST) return true;
            }
            return false;
        });
        HomeActivityTest.row(feed, HomeActivityTest.CONTEST).findViewById(R.id.home_contest_goto_contest).performClick();
        ContestActivity contest = AppHarness.waitForScreen(ContestActivity.class);
        // The intent is kept so the very same contest can be opened again below.
        Intent opened = contest.getIntent();

        answerAndValidate(contest);
        assertEquals(contest.getString(R.string.contest_participation_alert_success), dialogTitle());
        // After the answer, the random-unanswered call fails with 404 for this user.
        assertEquals("404", get("/api/B2C/Contest/Unanswered/Random"));

        // The same contest once more: the server refuses a second participation.
        ContestActivity again = Robolectric.buildActivity(ContestActivity.class, opened).setup().get();
        // Rebuilt from the saved intent, the screen sends a second participation for the same
        // contest.
        answerAndValidate(again);
        assertEquals(again.getString(R.string.contest_participation_alert_already_participated_error), dialogContent());
    }

    /** A contest whose deadline passed while it was open: the server does not find it open, the app says it is over. */
    @Test
    public void aContestPastItsDeadlineIsOver() throws Exception {
        // The seed file is read from a path relative to the working directory; the second contest
        // is taken from it.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // The app's Gson parses the entry, so the JSON names map onto the model as the app maps
        // them.
        ContestBindingModel closed = StandardGsonParser.getGson().fromJson(seed.getAsJsonArray("Contests").get(1), ContestBindingModel.class);
        // 3600_000 ms puts the deadline one hour before now.
        closed.setDeadline(new Date(System.currentTimeMillis() - 3600_000));
        ActivityController<ContestActivity> controller = Robolectric.buildActivity(ContestActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ContestActivity.class).putExtra("key_contest", closed)).setup();
        // The controller is kept to drive the screen through its lifecycle later.
        ContestActivity contest = controller.get();
        answerAndValidate(contest);
        assertEquals(contest.getString(R.string.contest_participation_alert_expired_error), dialogContent());

        // The subsidiary answer keeps to the digits that an int holds.
        EditText subsidiary = find(contest.findViewById(R.id.contest_fragment_viewpager), EditText.class);
        // Eleven digits are typed and nine are kept: "12345678901" becomes "123456789". Nine
        // digits are always below Integer.MAX_VALUE, 2147483647.
        subsidiary.setText("12345678901");
        assertEquals("123456789", subsidiary.getText().toString());

        // Validated again and left before the server answers: the closed screen shows nothing.
        contest.findViewById(R.id.contest_fragment_validate).performClick();
        // The screen is paused, stopped and destroyed right after the tap. The two-second wait
        // lets the answer arrive with the screen gone, and the test passes if nothing throws.
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        AppHarness.waitFor("two seconds", () -> System.currentTimeMillis() > end);
    }

    /** Picks the first option of every question, then taps validate on the last page. */
    private static void answerAndValidate(ContestActivity contest) {
        ViewPager pager = contest.findViewById(R.id.contest_fragment_viewpager);
        // The last pager page holds the validate step, not a question; for example, 4 pages give 3
        // questions on pages 0 to 2, with validation on page 3.
        int questions = pager.getAdapter().getCount() - 1;
        for (int q = 0; q < questions; q++) {
            // Copied into a final local so the lambda can capture it.
            int page = q;
            // The test never swipes, so it waits until the screen itself shows the page for this
            // question.
            AppHarness.waitFor("question " + (q + 1), () -> pager.getCurrentItem() == page);
            RadioGroup options = findRadioGroup(contest, pager, page);
            ((RadioButton) options.getChildAt(0)).setChecked(true);
        }
        AppHarness.waitFor("the last page", () -> pager.getCurrentItem() == questions);
        contest.findViewById(R.id.contest_fragment_validate).performClick();
        // A loading dialog shows first, so the wait ends only when a dialog with a different title
        // is showing.
        AppHarness.waitFor("the answer", () -> dialogTitle() != null && !dialogTitle().equals(contest.getString(R.string.hud_loading_loading)));
    }

    /** The options of the page whose question is the contest's question number `page`. */
    private static RadioGroup findRadioGroup(ContestActivity contest, ViewPager pager, int page) {
        // The question labels come from the single fragment's contest model.
        ContestFragment fragment = (ContestFragment) contest.getSupportFragmentManager().getFragments().get(0);
        String label = fragment.contestBindingModel.getQuestions().get(page).getLabel();
        // Child order in a ViewPager does not follow page order, so the page is found by matching
        // its question text among the pages kept in memory.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView question = pager.getChildAt(i).findViewById(R.id.contest_question_item_question);
            if (label.contentEquals(question.getText())) {
                return find(pager.getChildAt(i), RadioGroup.class);
            }
        }
        throw new AssertionError("No options on page " + page);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        // Returns the view itself or the first descendant of the given type found depth first, or
        // null.
        if (type.isInstance(view)) {
            return (V) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no dialog is showing, so the callers' wait keeps polling.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The title view is looked up by the SweetAlert library's own id.
        TextView title = dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text);
        return title == null ? null : title.getText().toString();
    }

    private static String dialogContent() {
        // Called only after answerAndValidate has seen a dialog, so the latest dialog is not null
        // here.
        TextView content = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text);
        return content.getText().toString();
    }

    /** GETs a path of the server as the signed-in user: the body, or the status when it fails. */
    private static String get(String path) throws Exception {
        // No method is set, so HttpURLConnection sends a GET.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        // Any non-200 status is returned as its number in text, for example "404", and the body is
        // not read.
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
