/*
 * Drives the user profile screen end to end under Robolectric, against a replacement server that
 * is started before each test and stopped after it. Each test signs in, then records user actions
 * on the server over plain HTTP with the current access token. It then opens the profile, either
 * by clicking the home drawer header or by using the profile intent, and reads the rendered log
 * list. The first test also taps a prognostic entry and expects the result screen to start with
 * the id the server holds. The second scrolls to load a second page and checks that loading stops
 * there.
 */
package be.cymevel.appsupporter.features.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** The drawer header opens the user's profile: name, points, ranks and the log of what the user did. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    /**
     * A fresh server for each test, so logs posted in one test never reach the other.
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
    public void theProfileShowsTheUserAndTheLogOfHisPrognostic() throws Exception {
        AppHarness.signIn("anna@example.test");
        // Posted before the splash screen starts, so when the profile opens, the log holds this
        // prognostic plus whatever the app's own start-up reports.
        post("/api/B2C/Matches/103/Prognostic", "{\"LocalGoalPlayerIds\":[42],\"VisitorGoalPlayerIds\":[14,14]}");
        // setup() drives the splash screen through create, start and resume, which starts the flow
        // that leads to the home screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        home.findViewById(R.id.icon_header_account).performClick();
        UserProfileActivity profile = AppHarness.waitForScreen(UserProfileActivity.class);

        RecyclerView logs = profile.findViewById(R.id.recycler_view_user_profile);
        // The adapter is filled after the screen opens, so the test waits for at least one row
        // before reading any text.
        AppHarness.waitFor("the log", () -> logs.getAdapter() != null && logs.getAdapter().getItemCount() > 0);
        List<String> texts = AppHarness.visibleTexts(profile);
        // contains needs exact matches, so each of these strings depends on the server's data for
        // this user and on how the screen formats points and ranks.
        for (String shown : new String[]{"Anna Red", "anna", "40 points", "1st in the general ranking", "2nd in the monthly ranking"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // newest first: the install the start reported, then the prognostic sent before
        assertTrue(texts.toString(), texts.indexOf("App installed") < texts.indexOf("Match prediction"));
        // Exactly two rows: any further entry written during start-up would break this count.
        assertEquals(2, logs.getAdapter().getItemCount());

        // The entry must be laid out on screen, because clickLog only searches the RecyclerView's
        // current children.
        clickLog(logs, "Match prediction");
        Intent[] result = new Intent[1];
        // The lambda writes each polled intent into a one-element array so the matching intent is
        // still available after the wait. Intents for other screens are passed over one per poll.
        AppHarness.waitFor("the prognostic's result", () -> (result[0] = AppHarness.nextStartedIntent()) != null
                && result[0].getComponent().getClassName().equals(PrognosticResultActivity.class.getName()));
        // -1 is the default returned when the extra is missing, so a missing id fails against any
        // stored id other than -1.
        assertEquals(storedPrognosticId(), result[0].getIntExtra(ApplicationController.KEY_PROGNOSTIC_ID, -1));
    }

    @Test
    public void theLogIsPagedUpToItsLastPage() throws Exception {
        AppHarness.signIn("anna@example.test");
        // Twelve entries, with ten per page as the next wait expects, make exactly two pages: 10
        // on page 1 and 2 on page 2.
        for (int i = 0; i < 12; i++) {
            post("/api/B2C/Wifi", "{}");
        }
        // the intent of a profile push
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                ApplicationController.getUserProfileIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView logs = profile.findViewById(R.id.recycler_view_user_profile);
        // Page 1 is complete when the adapter holds exactly ten rows.
        AppHarness.waitFor("page 1", () -> logs.getAdapter() != null && logs.getAdapter().getItemCount() == 10);

        // A scroll far larger than the list reaches its end, which makes the screen ask for the
        // next page.
        logs.scrollBy(0, 100000);
        AppHarness.waitFor("page 2", () -> logs.getAdapter().getItemCount() == 12);
        logs.scrollBy(0, 100000);
        // The condition is already true, so this is a single pass through waitFor after the second
        // scroll, before the pager is checked.
        AppHarness.waitFor("the scroll", () -> true);
        // page 2 was the last: no page 3 asked for
        assertEquals(2, profile.getPaginedObject().getPager().getCurrentPage());
        assertEquals(12, logs.getAdapter().getItemCount());
    }

    /**
     * Searches only the rows currently attached as children of the RecyclerView. It clicks the
     * row's main layout rather than the title view, and fails if no visible row has that title.
     */
    private static void clickLog(RecyclerView logs, String title) {
        for (int i = 0; i < logs.getChildCount(); i++) {
            TextView shown = logs.getChildAt(i).findViewById(R.id.user_profile_event_title);
            // contentEquals compares against the CharSequence from getText without converting it
            // to a String first.
            if (title.contentEquals(shown.getText())) {
                logs.getChildAt(i).findViewById(R.id.user_profile_event_main_layout).performClick();
                return;
            }
        }
        throw new AssertionError("No log " + title);
    }

    /** The id of the prognostic the server keeps for the signed-in user, read from the user's logs. */
    private static int storedPrognosticId() throws IOException {
        // Reads the logs endpoint without a page parameter, so the prognostic must be in the
        // answer the server gives for that request.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/B2C/Account/Logs").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            // The body is a JSON object whose Items array is scanned in order. The first item
            // carrying a PrognosticId wins and the others are skipped.
            for (JsonElement log : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("Items")) {
                if (log.getAsJsonObject().has("PrognosticId")) {
                    return log.getAsJsonObject().get("PrognosticId").getAsInt();
                }
            }
        }
        // Reached when no item in Items has a PrognosticId.
        throw new AssertionError("No prognostic stored");
    }

    /** Does what the user did in another job, as the signed-in user. */
    static void post(String path, String json) throws IOException {
        // AppHarness.signIn must have run first so that AuthStateManager has a current state whose
        // access token can be sent.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + path).openConnection();
        // Without setDoOutput, getOutputStream would throw instead of letting the JSON body be
        // written.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test at the point of setup, rather than later on the
        // profile screen.
        assertEquals(200, c.getResponseCode());
    }
}
