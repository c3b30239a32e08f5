/*
 * Runs NotificationActivity under Robolectric and checks the text in activity_notification_text
 * after each of the two ways the Play services offer can end. One test returns a result straight
 * to the screen; the other cancels the dialog the screen shows.
 */
package be.cymevel.appsupporter.features;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.utils.GooglePlayServiceChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The check screen offers to install Play services where they are missing and tells the outcome. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.activity_notification_text)).getText().toString();
    }

    @Test
    public void comingBackFromTheResolutionTellsServicesAreOk() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Calling onActivityResult with the checker's request code and RESULT_OK plays the return
        // from the resolution without showing anything.
        screen.onActivityResult(GooglePlayServiceChecker.REQUEST_CODE_ERROR_DIALOG, Activity.RESULT_OK, null);
        assertEquals("Google Play Service is OK !", text(screen));
    }

    @Test
    public void cancellingTheOfferTellsServicesAreMissing() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Runs pending main-thread work so the offer dialog exists before getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().cancel();
        // Runs the work queued by the cancel, so the text is updated before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Google Play Service is NOT AVALAIBLE !", text(screen));
    }
}
