package be.cymevel.appsupporter.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.viewholder.NewsViewHolder;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.preferences.StandardPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.server.ReplacementServer;

/** The home feed shows the club's news, survey and man of the match from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    public static final int SURVEY = 7, MAN_OF_MATCH = 3, LARGE_NEWS = 5, CONTEST = 8, CASHLESS = 9;

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Once bart has rated the last match, signs anna in and goes from the launcher to the home screen. */
    public static HomeActivity openHome() throws Exception {
        AppHarness.signIn("bart@example.test");
        AppHarness.serverCall("POST", "Matches/101/Rating", "{\"PlayerOfTheMatchId\":14,\"Rating\":0.8}");
        return openHomeUnrated();
    }

    /** Signs anna in and goes from the launcher to the home screen. */
    static HomeActivity openHomeUnrated() throws Exception {
        // The preferences singleton of an earlier test in this JVM would hold that test's application.
        Field instance = ApplicationInfosPreferences.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppHarness.signIn("anna@example.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppHarness.waitForScreen(HomeActivity.class);
    }

    /** The home feed once its first page of news is shown. */
    public static RecyclerView feed(HomeActivity home) {
        RecyclerView feed = home.findViewById(R.id.home_recycler_view);
        AppHarness.waitFor("the news", () -> feed.getAdapter() != null && ((HomePaginedAdapter) feed.getAdapter()).getItems().size() > 0);
        return feed;
    }

    /** Scrolls the feed to the first row of the given view type and returns that row once drawn. */
    public static View row(RecyclerView feed, int type) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) == type) {
                final int position = i;
                feed.scrollToPosition(position);
                AppHarness.waitFor("row " + position, () -> feed.findViewHolderForAdapterPosition(position) != null);
                return feed.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("No row of type " + type);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theFeedShowsTheNewsSurveyAndManOfTheMatchOfTheServer() throws Exception {
        HomeActivity home = openHome();
        RecyclerView feed = feed(home);
        AppHarness.waitFor("the survey and the man of the match", () -> surveyAndManOfTheMatchShown(feed));

        assertTrue(texts(row(feed, LARGE_NEWS)).contains("Cup night tonight"));
        assertTrue(texts(row(feed, SURVEY)).contains("Will we win the cup?"));
        List<String> manOfTheMatch = texts(row(feed, MAN_OF_MATCH));
        assertTrue(manOfTheMatch.toString(), manOfTheMatch.containsAll(List.of("Max", "Striker", "Club", "Rovers",
                String.format(home.getString(R.string.mvp_did_win_prc), "100%"))));

        // Pull to refresh asks the server again, stops the spinner when the news are back and draws page 1 once.
        SwipeRefreshLayout swipe = home.findViewById(R.id.home_swipe_to_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The survey and the man of the match come back after the news and shift the rows: wait for them too.
        AppHarness.waitFor("the refreshed feed", () -> !swipe.isRefreshing() && surveyAndManOfTheMatchShown(feed));
        assertEquals(5, ((HomePaginedAdapter) feed.getAdapter()).getItems().size());
        assertTrue(texts(row(feed, LARGE_NEWS)).contains("Cup night tonight"));

        // A news item without a picture, bound in that row, shows its own title.
        News noPicture = new News();
        noPicture.setTitle("Squad announced");
        noPicture.setCreationDate(new Date());
        ((NewsViewHolder) feed.getChildViewHolder(row(feed, LARGE_NEWS))).bindNewsItem(noPicture);
        assertTrue(texts(row(feed, LARGE_NEWS)).contains("Squad announced"));

        // With a single news item the feed ends on it, with no advert row after it.
        HomePaginedAdapter adapter = (HomePaginedAdapter) feed.getAdapter();
        Field news = HomePaginedAdapter.class.getDeclaredField("mNews");
        news.setAccessible(true);
        List<?> left = (List<?>) news.get(adapter);
        left.subList(1, left.size()).clear();
        adapter.notifyDataSetChanged();
        int last = adapter.getItemCount() - 1;
        feed.scrollToPosition(last);
        AppHarness.waitFor("the last row", () -> feed.findViewHolderForAdapterPosition(last) != null);
        assertEquals(LARGE_NEWS, adapter.getItemViewType(last));
    }

    private static boolean surveyAndManOfTheMatchShown(RecyclerView feed) {
        int types = 0;
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            int t = feed.getAdapter().getItemViewType(i);
            types |= t == SURVEY ? 1 : t == MAN_OF_MATCH ? 2 : 0;
        }
        return types == 3;
    }

    @Test
    public void aLiveMatchNotYetRatedShowsTheNewestNewsAndNoManOfTheMatch() throws Exception {
        HomeActivity home = openHomeUnrated();
        RecyclerView feed = feed(home);
        AppHarness.waitFor("the live match", () -> AppHarness.visibleTexts(home).contains(home.getString(R.string.home_go_to_live)));
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            assertNotEquals(MAN_OF_MATCH, feed.getAdapter().getItemViewType(i));
        }
        assertTrue(texts(row(feed, LARGE_NEWS)).contains("Cup night tonight"));
    }

    /** A card kept on the device shows on the home with the balance that the cashless API answers. */
    @Test
    public void theHomeCardShowsTheBalanceOfTheCashlessApi() throws Exception {
        Card card = new Card();
        card.setId("C-1001");
        card.setCredits(1234.5);
        new CashlessPreference(new StandardPreferences(ApplicationProvider.getApplicationContext()), new Gson()).addOrUpdateCard(card);
        RecyclerView feed = feed(openHome());
        AppHarness.waitFor("the balance", () -> texts(row(feed, CASHLESS)).contains("25,5 €"));
    }

    @Test
    public void theNextPageLoadsAtTheEndWhileThePagerHasOne() throws Exception {
        RecyclerView feed = feed(openHome());
        HomePaginedAdapter adapter = (HomePaginedAdapter) feed.getAdapter();
        assertEquals(5, adapter.getItems().size());

        feed.scrollBy(0, 100000);
        AppHarness.waitFor("page 2", () -> adapter.getItems().size() == 7);
        assertEquals(2, adapter.getPaginedObject().getPager().getCurrentPage());

        // The server has 7 news in pages of 5: at the end of page 2 no page 3 is asked for.
        feed.scrollBy(0, -100000);
        feed.scrollBy(0, 100000);
        long end = System.currentTimeMillis() + 2000;
        AppHarness.waitFor("two seconds", () -> System.currentTimeMillis() > end);
        assertEquals(2, adapter.getPaginedObject().getPager().getCurrentPage());
        assertEquals(7, adapter.getItems().size());
        assertFalse(adapter.getPaginedObject().getPager().hasNext());
    }
}
