/*
 * Opens the home feed through HomeActivityTest's helpers and clicks the large news row. It then
 * waits for NewsActivity to show the server's content and checks that the title is shown too. Each
 * test gets its own replacement server.
 */
package be.cymevel.appsupporter.features.news;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

/** A news item of the home list opens with its title and its content from the server. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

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
    public void aNewsOfTheHomeListShowsItsTitleAndContent() throws Exception {
        RecyclerView feed = HomeActivityTest.feed(HomeActivityTest.openHome());
        // Picks the feed row of the large news layout; the click goes to its main layout view.
        View news = HomeActivityTest.row(feed, HomeActivityTest.LARGE_NEWS);
        news.findViewById(R.id.home_image_news_main_layout).performClick();

        NewsActivity screen = AppHarness.waitForScreen(NewsActivity.class);
        // Waiting on the content first means the title check below runs only after the server's
        // reply has been shown.
        AppHarness.waitFor("the content", () -> AppHarness.visibleTexts(screen).toString().contains("Kick-off at 20:00."));
        assertTrue(AppHarness.visibleTexts(screen).toString().contains("Cup night tonight"));
    }
}
