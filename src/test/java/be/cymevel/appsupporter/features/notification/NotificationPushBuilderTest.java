/*
 * Needs no server: for each CASES row it builds a push JSON payload and parses it with the
 * service's own TypedNotificationDeserializer. It passes the result to createNotification on a
 * Robolectric-created service. It then checks the notification title, the activity its content
 * PendingIntent opens and, when the row names one, an int extra. The assertion messages carry the
 * type, so a failure names the row.
 */
package be.cymevel.appsupporter.features.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.appsupporter.features.news.NewsActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticsActivity;
import be.cymevel.appsupporter.features.rating.RatingActivity;
import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService;
import be.cymevel.appsupporter.service.SupporterStandardGcmListenerService.TypedNotification;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each push type becomes a notification with the payload's title that opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPushBuilderTest {

    /** Type, extra fields of the payload, screen opened, and an int extra it must carry (or null). */
    private static final Object[][] CASES = {
            {"1", "\"NewsId\":7", NewsActivity.class, ApplicationController.KEY_NEWS_ID, 7},
            {"2", "\"AlbumCollectionId\":3,\"AlbumId\":4,\"AlbumName\":\"Cup\"", PicturesActivity.class, ApplicationController.KEY_ALBUM_ID, 4},
            {"3", null, HomeActivity.class, null, null},
            {"4", "\"MatchId\":5", MatchActivity.class, ApplicationController.KEY_MATCH_ID, 5},
            {"5", null, HomeActivity.class, null, null},
            {"6", "\"MatchId\":5", PrognosticsActivity.class, ApplicationController.KEY_MATCH_ID, 5},
            {"7", "\"MatchId\":5", RatingActivity.class, ApplicationController.KEY_MATCH, 5},
            {"20", null, UserProfileActivity.class, null, null},
            {"21", null, UserProfileActivity.class, null, null},
            {"22", "\"MatchId\":5,\"PrognosticId\":9", PrognosticResultActivity.class, ApplicationController.KEY_PROGNOSTIC_ID, 9},
    };

    @Test
    public void eachTypeOpensItsScreen() {
        // setupService builds the service and runs its onCreate, so createNotification is called
        // on a started service.
        SupporterStandardGcmListenerService service = Robolectric.setupService(SupporterStandardGcmListenerService.class);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TypedNotification.class, new SupporterStandardGcmListenerService.TypedNotificationDeserializer())
                .create();
        for (Object[] c : CASES) {
            // For row "4" this yields {"Type":"4","Notification":{"Title":"Title
            // 4","Message":"Text"},"MatchId":5}; rows with null extra fields add nothing after the
            // Notification object.
            String json = "{\"Type\":\"" + c[0] + "\",\"Notification\":{\"Title\":\"Title " + c[0] + "\",\"Message\":\"Text\"}"
                    + (c[1] != null ? "," + c[1] : "") + "}";
            Notification notification = service.createNotification(gson.fromJson(json, TypedNotification.class));

            assertEquals("title of type " + c[0], "Title " + c[0], notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            // The shadow returns the Intent the PendingIntent was created with, so its target and
            // extras can be read.
            Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("screen of type " + c[0], ((Class<?>) c[2]).getName(), opened.getComponent().getClassName());
            if (c[3] != null) {
                // -1 is the default, so an extra that is absent fails against the expected id. The
                // expected Integer and the boxed int compare by value.
                assertEquals("extra of type " + c[0], c[4], opened.getIntExtra((String) c[3], -1));
            }
        }
    }
}
