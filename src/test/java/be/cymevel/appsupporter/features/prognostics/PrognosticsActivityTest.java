/*
 * Runs the match-prediction flow against a replacement server that each test starts and then
 * stops. The first test goes from the home banner to the prediction screen, then to the player
 * picker, then to the result screen. It reads the stored prediction back from the server's GET
 * route and finds it again when the banner is tapped a second time. The second test opens the
 * screen from the reminder intent for a match under way. It checks that a goal with no scorer is
 * stopped in the app and that the server refuses the complete prediction. The shared helpers hand
 * the picker's result back to the prediction screen by hand.
 */
package be.cymevel.appsupporter.features.prognostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonParser;

import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivityForResultActivity;
import stubs.server.ReplacementServer;

/** From the home banner, predict the next match's scorers and send it; the server keeps it and the app shows it back. */
@RunWith(RobolectricTestRunner.class)
public class PrognosticsActivityTest {

    /**
     * Used only to look up string resources, so the clicks and waits match the banner text the app
     * really shows.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so each one starts from the seed and not from what the other
        // test sent.
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPredictionWithAScorerIsStoredAndShownBack() throws Exception {
        // Waits for the label the banner shows for a match not yet predicted; the second visit
        // waits for the "already done" label instead.
        Activity home = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_pronostic_match));
        AppHarness.clickText(home.getWindow().getDecorView(), app.getString(R.string.home_pronostic_match));
        PrognosticsActivity prognostics = AppHarness.waitForScreen(PrognosticsActivity.class);
        chooseLocalScorer(prognostics, "Dart");
        prognostics.findViewById(R.id.pronostics_validate).performClick();
        // Reaching the result screen is the sign that the send went through.
        AppHarness.waitForScreen(PrognosticResultActivity.class);
        // The reply is parsed and written back out compactly by Gson, so only the object's content
        // counts and not the server's spacing. One home goal by player 42, the one picked as Dart,
        // and no visitor goal.
        assertEquals("{\"LocalGoalPlayerIds\":[42],\"VisitorGoalPlayerIds\":[]}",
                JsonParser.parseString(AppHarness.serverGet("/api/B2C/Matches/103/Prognostic")).getAsJsonObject().get("UserPrognostic").toString());

        // re-opened from the start, the banner leads to the stored prediction
        Activity again = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_pronostic_match_already_done));
        // Once a prediction is stored, the same banner leads straight to the result screen and not
        // to the prediction screen.
        AppHarness.clickText(again.getWindow().getDecorView(), app.getString(R.string.home_pronostic_match_already_done));
        PrognosticResultActivity result = AppHarness.waitForScreen(PrognosticResultActivity.class);
        AppHarness.waitFor("the stored prediction", () -> AppHarness.visibleTexts(result).contains("Dart"));
        List<String> texts = AppHarness.visibleTexts(result);
        // Takes the two texts before the scorer and the scorer itself. With Dart at index k,
        // subList(k - 2, k + 1) yields the score 1 then 0, and then "Dart".
        assertEquals(List.of("1", "0", "Dart"), texts.subList(texts.indexOf("Dart") - 2, texts.indexOf("Dart") + 1));
    }

    @Test
    public void anIncompleteRowIsNotSentAndTheServerRefusesAStartedMatch() throws Exception {
        AppHarness.signIn("anna@example.test");
        // the prognostic reminder's intent, for the match being played
        PrognosticsActivity prognostics = Robolectric.buildActivity(PrognosticsActivity.class,
                ApplicationController.getPronosticsIntent(app, 102)).setup().get();
        // Tapping before the match has loaded would act on an empty screen.
        AppHarness.waitFor("the match", () -> AppHarness.visibleTexts(prognostics).contains("United"));
        // One home goal with no scorer chosen makes the incomplete row.
        prognostics.findViewById(R.id.pronostics_number_picker_local).findViewById(R.id.linear_number_picker_plus_button).performClick();
        prognostics.findViewById(R.id.pronostics_validate).performClick();
        AppHarness.waitFor("the incomplete-row error", () -> ShadowDialog.getLatestDialog() != null);
        // getLatestDialog keeps returning this dialog after it is dismissed, which is why the
        // later wait also checks isShowing.
        ShadowDialog.getLatestDialog().dismiss();

        prognostics.findViewById(R.id.prognostics_goal_scorers_row_local_main_layout).performClick();
        pick(prognostics, "Bolt");
        prognostics.findViewById(R.id.pronostics_validate).performClick();
        // isShowing rules out the dismissed error dialog. The validate button being enabled again
        // shows that the request has come back.
        AppHarness.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && prognostics.findViewById(R.id.pronostics_validate).isEnabled());
        assertEquals(null, AppHarness.nextStartedIntent());
        // A missing prognostic comes out of serverGet as FileNotFoundException, so reaching the
        // throw means something was stored.
        try {
            AppHarness.serverGet("/api/B2C/Matches/102/Prognostic");
            throw new AssertionError("stored");
        } catch (java.io.FileNotFoundException expected) {
            // 404: nothing was stored
        }
    }

    /** Adds a goal for the home side and picks its scorer in the player list. */
    private static void chooseLocalScorer(PrognosticsActivity prognostics, String nickname) {
        // One tap on plus makes the home score 1, which gives one scorer row to fill.
        prognostics.findViewById(R.id.pronostics_number_picker_local).findViewById(R.id.linear_number_picker_plus_button).performClick();
        prognostics.findViewById(R.id.prognostics_goal_scorers_row_local_main_layout).performClick();
        pick(prognostics, nickname);
    }

    /**
     * Waits for the picker to list the player, taps the name, and then passes the picker's request
     * intent, result code and result data to the prediction screen with receiveResult. Robolectric
     * does not forward the result by itself.
     */
    private static void pick(PrognosticsActivity prognostics, String nickname) {
        ListPlayerActivityForResultActivity picker = AppHarness.waitForScreen(ListPlayerActivityForResultActivity.class);
        AppHarness.waitFor(nickname, () -> AppHarness.visibleTexts(picker).contains(nickname));
        AppHarness.clickText(picker.getWindow().getDecorView(), nickname);
        shadowOf(prognostics).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
