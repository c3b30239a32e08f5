/*
 * Feeds push payloads straight into the messaging service's onMessageReceived and checks what
 * reaches Robolectric's notification manager. Each payload is a JSON string stored under a data
 * key, and its Type decides whether a notification is posted. For a news push, firing the
 * notification's content intent opens the news screen, which loads the article by its NewsId from
 * the replacement server started around each test.
 */
package be.cymevel.appsupporter.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.features.news.NewsActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import stubs.server.ReplacementServer;

/** A push message becomes a notification whose tap opens its screen with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class SupporterStandardGcmListenerServiceTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The shadow of the app's NotificationManager records every notification posted during the
     * test. Nothing in these tests cancels one, so its size only grows.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aNewsPushOpensTheNewsLoadedById() throws Exception {
        AppHarness.signIn("anna@example.test");
        SupporterStandardGcmListenerService service = Robolectric.setupService(SupporterStandardGcmListenerService.class);
        // Type 1 carries a NewsId. The notification title comes from the payload's Notification
        // object, while the article body is fetched from the server afterwards.
        service.onMessageReceived(new RemoteMessage(Map.of("message",
                "{\"Type\":\"1\",\"Notification\":{\"Title\":\"Cup draw\",\"Message\":\"See who we play\"},\"NewsId\":4}")));

        assertEquals(1, notifications().size());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Cup draw", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // send() fires the PendingIntent the same way a tap on the notification would.
        notification.contentIntent.send();
        NewsActivity news = AppHarness.waitForScreen(NewsActivity.class);
        // The screen opens before its text arrives, so the test waits for the server's article
        // body.
        AppHarness.waitFor("the news", () -> AppHarness.visibleTexts(news).toString().contains("United away in the quarter-final."));
        assertTrue(AppHarness.visibleTexts(news).toString().contains("Cup draw made"));
    }

    @Test
    public void onlyMessagesWithAShownTypePostANotification() {
        // No sign-in here: a type 3 message still posts its notification.
        SupporterStandardGcmListenerService service = Robolectric.setupService(SupporterStandardGcmListenerService.class);
        // This payload uses the key 'Message' with a capital M, while the other messages use
        // 'message'. The count of one shows that this key is read too.
        service.onMessageReceived(new RemoteMessage(Map.of("Message",
                "{\"Type\":\"3\",\"Notification\":{\"Title\":\"Happy birthday\",\"Message\":\"From the club\"}}")));
        assertEquals(1, notifications().size());

        // Live messages and messages without a payload post nothing.
        service.onMessageReceived(new RemoteMessage(Map.of("message", "{\"Type\":\"10\",\"Notification\":{\"Title\":\"Goal\"}}")));
        service.onMessageReceived(new RemoteMessage(Map.of("other", "x")));
        // Still one: neither the type 10 message nor the message without a JSON payload added a
        // notification.
        assertEquals(1, notifications().size());
    }
}
