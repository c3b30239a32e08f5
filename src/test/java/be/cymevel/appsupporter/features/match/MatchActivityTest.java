/*
 * Two Robolectric tests open a match from the home banner against a per-test replacement server.
 * They read the screen as the ordered list AppHarness.visibleTexts returns and cut it into
 * sections by known labels. The live match test checks the header, the newest-first actions and
 * the line-ups. It then grants calendar permission, confirms the menu action and inspects the
 * recorded calendar insert. The finished match test checks the card counts in the stats and that
 * no calendar item is offered.
 */
package be.cymevel.appsupporter.features.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import stubs.server.ReplacementServer;

/** From the home banner, follow a match: its actions, the line-ups, the stats; add it to the calendar. */
@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    /**
     * The application is used for string resources, permission grants and the shadow content
     * resolver.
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
    public void theLiveMatchShowsItsActionsAndLineUpsAndGoesToTheCalendar() throws Exception {
        Activity home = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_go_to_live));
        AppHarness.clickText(home.getWindow().getDecorView(), app.getString(R.string.home_go_to_live));
        MatchActivity match = AppHarness.waitForScreen(MatchActivity.class);
        // Waits for the newest action to show, so the whole list has loaded before it is read.
        AppHarness.waitFor("the live actions", () -> AppHarness.visibleTexts(match).contains("Bolt"));

        // Every position and slice below depends on the exact order of this list.
        List<String> texts = AppHarness.visibleTexts(match);
        // header, then the live tab newest first: the missed shoot-out penalty, half-time, United's own goal (local side:
        // mirrored), the Club's goal, kick-off
        assertEquals(List.of("United", "1 - 1", "62'", "Club"), texts.subList(4, 8));
        // From the text after the "Stats" tab label through "Kick-off"; the +1 is needed because
        // subList's end is exclusive.
        List<String> live = texts.subList(texts.indexOf("Stats") + 1, texts.indexOf("Kick-off") + 1);
        assertEquals(List.of("Bolt", "Half-time", "45'", "1 - 1", "Rock", "44'", "20'", "Motor", "0 - 1", "Kick-off"), live);
        // line-ups: United's and the Club's starters with their shirt numbers
        List<String> lineUps = texts.subList(texts.indexOf("Kick-off") + 2, texts.indexOf(app.getString(R.string.match_stats_ball_possession)) - 1);
        // Skips one text after "Kick-off" and one before the ball possession label, keeping only
        // the line-up entries.
        assertTrue(lineUps.toString(), lineUps.containsAll(List.of("Cat", "Bolt", "Wall", "Rock", "Motor", "Arrow")));
        // Pins the number of texts in the line-up section to 12.
        assertEquals(12, lineUps.size());

        // The permission is granted before the menu click so the insert is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        shadowOf(match).clickMenuItem(R.id.action_calendar);
        AppHarness.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.general_yes));
        // Waits until the shadow resolver has recorded at least one insert; the first one is then
        // checked.
        AppHarness.waitFor("the calendar event", () -> !shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getUri());
        ContentValues event = insert.getContentValues();
        assertEquals("United vs Club", event.getAsString(CalendarContract.Events.TITLE));
        // The event must last 150 minutes: 150 × 60000 = 9,000,000 ms between DTSTART and DTEND.
        assertEquals(150 * 60000L, event.getAsLong(CalendarContract.Events.DTEND) - event.getAsLong(CalendarContract.Events.DTSTART));
    }

    @Test
    public void aFinishedMatchShowsItsCardsInTheStatsAndOffersNoCalendar() throws Exception {
        // Waits for the evaluate-match entry, then opens the finished match by its team name.
        Activity home = AppHarness.openHomeUntil("anna@example.test", app.getString(R.string.home_evaluate_match));
        AppHarness.clickText(home.getWindow().getDecorView(), "Rovers");
        MatchActivity match = AppHarness.waitForScreen(MatchActivity.class);
        AppHarness.waitFor("the actions", () -> AppHarness.visibleTexts(match).contains("Full time"));
        List<String> texts = AppHarness.visibleTexts(match);
        String yellow = app.getString(R.string.match_stats_yellow_cards), red = app.getString(R.string.match_stats_red_cards);
        // A stats row reads left value, label, right value, so the label's neighbours give the
        // counts 0 and 1.
        assertEquals(List.of("0", yellow, "1"), texts.subList(texts.indexOf(yellow) - 1, texts.indexOf(yellow) + 2));
        assertEquals(List.of("0", red, "1"), texts.subList(texts.indexOf(red) - 1, texts.indexOf(red) + 2));
        // Passes when there is no options menu at all or the menu has no calendar item.
        assertFalse(shadowOf(match).getOptionsMenu() != null && shadowOf(match).getOptionsMenu().findItem(R.id.action_calendar) != null);
    }
}
