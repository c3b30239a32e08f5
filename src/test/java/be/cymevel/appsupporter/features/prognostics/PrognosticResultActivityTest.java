package be.cymevel.appsupporter.features.prognostics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import stubs.server.ReplacementServer;

/** The result of a prediction on a finished match, opened from its notification (seed: the user "fan" predicted 1-1 on match 101). */
@RunWith(RobolectricTestRunner.class)
public class PrognosticResultActivityTest {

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
    public void aFinishedMatchShowsThePredictionAgainstTheServersSplit() throws Exception {
        AppHarness.signIn("fan@example.test");
        // the user's log names the prognostic and the points the server gave it
        JsonObject stored = JsonParser.parseString(AppHarness.serverGet("/api/B2C/Account/Logs?page=1")).getAsJsonObject()
                .getAsJsonArray("Items").get(0).getAsJsonObject();
        PrognosticResultActivity result = Robolectric.buildActivity(PrognosticResultActivity.class,
                ApplicationController.getPrognosticResultIntent(app, stored.get("PrognosticId").getAsInt())).setup().get();
        AppHarness.waitFor("the result", () -> AppHarness.visibleTexts(result).contains("Fox"));
        List<String> texts = AppHarness.visibleTexts(result);
        // the final score, the server's split of all predictions (one draw), then the prediction: 1-1, Arrow and Fox
        assertEquals(List.of("2 - 1", "FT"), texts.subList(texts.indexOf("Club") + 1, texts.indexOf("Club") + 3));
        assertEquals(List.of("1 : 0%", "x : 100%", "2 : 0%", "1", "1", "Arrow", "1er", "Fox"), texts.subList(texts.indexOf("Rovers") + 1, texts.size()));
        // the server computed 2 points (two right scorers); the screen's model carries none, so none are shown
        assertEquals(2, stored.get("Points").getAsInt());
    }
}
