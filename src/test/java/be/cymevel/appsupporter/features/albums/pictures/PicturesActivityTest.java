/*
 * Builds the notification the push service makes for a gallery payload and takes the Intent saved
 * in its content PendingIntent. It then launches PicturesActivity with that Intent, as a tap
 * would, and checks the action bar title and the number of pictures the server returns.
 */
package be.cymevel.appsupporter.features.albums.pictures;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.TypedNotification;
import stubs.server.ReplacementServer;

/** A gallery push (the app's way into the albums) opens the album's pictures from the server. */
@RunWith(RobolectricTestRunner.class)
public class PicturesActivityTest {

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
    public void aGalleryPushOpensThePicturesOfItsAlbum() throws Exception {
        AppHarness.signIn("anna@example.test");
        // setupService creates the service and runs its onCreate, so createNotification runs on a
        // started service.
        SupporterStandardGcmListenerService service = Robolectric.setupService(SupporterStandardGcmListenerService.class);
        // The service's own TypedNotificationDeserializer turns the JSON into the same
        // TypedNotification type that createNotification takes.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TypedNotification.class, new SupporterStandardGcmListenerService.TypedNotificationDeserializer())
                .create();
        Notification push = service.createNotification(gson.fromJson("{\"Type\":\"2\",\"Notification\":{\"Title\":\"New photos\",\"Message\":\"Club - Rovers\"},"
                + "\"AlbumCollectionId\":1,\"AlbumId\":10,\"AlbumName\":\"Club - Rovers\"}", TypedNotification.class));
        // The shadow returns the Intent the PendingIntent was built with, so nothing is sent
        // through the system.
        Intent opened = shadowOf(push.contentIntent).getSavedIntent();
        PicturesActivity pictures = Robolectric.buildActivity(PicturesActivity.class, opened).setup().get();

        RecyclerView list = pictures.findViewById(R.id.pagined_recycler_view_pictures);
        AppHarness.waitFor("the pictures", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The title matches the payload's AlbumName, "Club - Rovers".
        assertEquals("Club - Rovers", pictures.getSupportActionBar().getTitle().toString());
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
