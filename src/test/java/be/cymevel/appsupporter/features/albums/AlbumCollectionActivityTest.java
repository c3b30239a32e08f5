/*
 * Walks from the album collections to a collection's albums and on to an album's pictures, against
 * a ReplacementServer started and stopped around each test. Each step waits until its
 * RecyclerView's adapter reports the expected count, then taps the row with the matching title and
 * waits for the next screen.
 */
package be.cymevel.appsupporter.features.albums;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.albums.album.AlbumActivity;
import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import stubs.server.ReplacementServer;

/**
 * The albums' own path: collections, a collection's albums, an album's pictures. The app has no entry
 * that opens the collections, so the test launches that screen as the manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCollectionActivityTest {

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
    public void aCollectionOpensItsAlbumsAndAnAlbumItsPictures() throws Exception {
        // Signed in before the screen is built, so the screen's first request is made as that
        // user.
        AppHarness.signIn("anna@example.test");
        AlbumCollectionActivity collections = Robolectric.buildActivity(AlbumCollectionActivity.class).setup().get();
        RecyclerView list = collections.findViewById(R.id.album_collection_recycler_view);
        // The adapter can be null until data arrives, so both the null check and the exact count
        // of 2 are polled.
        AppHarness.waitFor("the collections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        click(list, R.id.album_collection_title, "Matches", R.id.album_collection_main_layout);
        AlbumActivity albums = AppHarness.waitForScreen(AlbumActivity.class);
        RecyclerView albumList = albums.findViewById(R.id.album_collection_recycler_view);
        AppHarness.waitFor("the albums", () -> albumList.getAdapter() != null && albumList.getAdapter().getItemCount() == 2);

        click(albumList, R.id.album_title, "Club - Rovers", R.id.album_main_layout);
        PicturesActivity pictures = AppHarness.waitForScreen(PicturesActivity.class);
        RecyclerView pictureList = pictures.findViewById(R.id.pagined_recycler_view_pictures);
        // Waiting only for a non-empty list and then asserting 3 makes a wrong count fail with a
        // clear assertion rather than a wait timeout.
        AppHarness.waitFor("the pictures", () -> pictureList.getAdapter() != null && pictureList.getAdapter().getItemCount() > 0);
        assertEquals(3, pictureList.getAdapter().getItemCount());
    }

    /**
     * Only child views currently attached to the list are searched, so the item must be laid out
     * on screen. contentEquals compares the String with the CharSequence from getText, which need
     * not be a String. The click goes to the row's clickableId view, not to the row.
     */
    private static void click(RecyclerView list, int titleId, String title, int clickableId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(titleId);
            if (shown != null && title.contentEquals(shown.getText())) {
                list.getChildAt(i).findViewById(clickableId).performClick();
                return;
            }
        }
        // Fails with the title that was not found among the visible rows.
        throw new AssertionError("No item " + title);
    }
}
