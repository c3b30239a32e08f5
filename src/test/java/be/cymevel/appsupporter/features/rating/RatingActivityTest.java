/*
 * Drives the match-rating screen against a replacement server that is new for each test. The first
 * test rates the last match through the reminder intent, confirms the thanks dialog and reads the
 * stored rating from the server. It then checks that the home banner shows the man of the match
 * and the stars. The second test checks that the banner turns away an old match with a dialog, and
 * that the server refuses a rating for match 103. rate and shownStars are shared: one fills in and
 * sends the screen, the other collects the ratings of the visible star bars.
 */
package be.cymevel.appsupporter.features.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.widget.RatingBar;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import stubs.server.ReplacementServer;

/** From the home banner, rate the last match and choose its man of the match; the banner then shows the rating. */
@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    /**
     * Used to resolve the banner labels from resources.
     */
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
    public void aRatingWithTheManOfTheMatchIsStoredAndShownOnTheBanner() throws Exception {
        // The home is opened before rating because the screen checked after the thanks dialog is
        // the home.
        AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_evaluate_match));
        // the rating reminder's intent for the last match (the banner's button only rates within 24 h of kick-off)
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, ApplicationController.getRatingIntent(app, 101)).setup().get();
        rate(rating, "Arrow", 4);
        AppHarness.waitFor("the thanks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Player 14 is the one picked as Arrow. Four stars are sent as 0.8, that is 4 divided by
        // 5.
        assertEquals("{\"PlayerOfTheMatchId\":14,\"Rating\":0.8}", AppHarness.serverGet("/api/B2C/Matches/101/Rating"));

        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        // The banner reloads after the rating, so the test waits for the chosen player's name.
        AppHarness.waitFor("the rated banner", () -> AppHarness.visibleTexts(home).contains("Arrow"));
        List<String> texts = AppHarness.visibleTexts(home);
        // the finished match's banner: the man of the match in place of the button, and four stars
        assertEquals(List.of("Club", "2 - 1", "FT", "Rovers", "Arrow"), texts.subList(texts.indexOf("Rovers") - 3, texts.indexOf("Rovers") + 2));
        // Exactly one visible star bar, holding 4.
        assertEquals(List.of(4f), shownStars(home.getWindow().getDecorView(), new ArrayList<>()));
    }

    @Test
    public void anOldMatchIsNotOfferedAndTheServerRefusesAMatchNotStarted() throws Exception {
        Activity home = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_evaluate_match));
        // The banner's button for a match past the 24 h window shows a dialog and does not open
        // the rating screen.
        AppHarness.clickText(home.getWindow().getDecorView(), app.getString(R.string.home_evaluate_match));
        AppHarness.waitFor("the too-late dialog", () -> ShadowDialog.getLatestDialog() != null);
        // No intent started proves the rating screen was not opened.
        assertNull(AppHarness.nextStartedIntent());
        // Dismissed so that the later isShowing check can only match the refusal dialog.
        ShadowDialog.getLatestDialog().dismiss();

        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, ApplicationController.getRatingIntent(app, 103)).setup().get();
        rate(rating, "Arrow", 3);
        // The button is enabled again once the refused request has come back.
        AppHarness.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && rating.findViewById(R.id.rating_validate_button).isEnabled());
        assertNull(AppHarness.nextStartedIntent());
        // A 404 comes out as FileNotFoundException, so reaching the throw means a rating was
        // stored.
        try {
            AppHarness.serverGet("/api/B2C/Matches/103/Rating");
            throw new AssertionError("stored");
        } catch (java.io.FileNotFoundException expected) {
            // 404: nothing was stored
        }
    }

    /** Picks the man of the match in the squad, gives the stars and sends. */
    private static void rate(RatingActivity rating, String nickname, int stars) {
        // The squad loads after the screen opens.
        AppHarness.waitFor("the squad", () -> AppHarness.visibleTexts(rating).contains(nickname));
        AppHarness.clickText(rating.getWindow().getDecorView(), nickname);
        ((RatingBar) rating.findViewById(R.id.rating_rating_bar)).setRating(stars);
        rating.findViewById(R.id.rating_validate_button).performClick();
    }

    /**
     * Walks the view tree depth first and adds each shown rating bar's value in tree order.
     * isShown is false when the view or any parent is hidden, so hidden subtrees are skipped
     * whole.
     */
    private static List<Float> shownStars(View view, List<Float> stars) {
        if (view.isShown() && view instanceof RatingBar) {
            stars.add(((RatingBar) view).getRating());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownStars(((ViewGroup) view).getChildAt(i), stars);
            }
        }
        return stars;
    }
}
