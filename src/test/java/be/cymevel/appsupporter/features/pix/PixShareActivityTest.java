package be.cymevel.appsupporter.features.pix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.pix.fragments.LedBoardFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.appsupporter.service.http.HttpRequestService;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** Job 23: a selfie taken after the terms, uploaded to the blob store and shared on the LED board. */
@RunWith(RobolectricTestRunner.class)
public class PixShareActivityTest {

    private static final int CAMERA_RQ = 6969;

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSelfieSharedOnTheLedBoardIsKeptByTheServer() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        // The selfie entry appears once the drawer is built again after the server said pix is on.
        AppHarness.clickDrawerItem(home, home.getString(R.string.menu_plan));
        StadiumMapActivity plan = AppHarness.waitForScreen(StadiumMapActivity.class);
        AppHarness.clickDrawerItem(plan, plan.getString(R.string.menu_selfie));
        PixTosActivity terms = AppHarness.waitForScreen(PixTosActivity.class);
        shadowOf(terms).clickMenuItem(1);
        PixShareActivity share = AppHarness.waitForScreen(PixShareActivity.class);
        assertFalse(sharedOnLedBoardToday());

        // The camera's answer: the picture file it wrote.
        File picture = new File(share.getCacheDir(), "selfie.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PixShareFragment fragment = (PixShareFragment) share.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
        long grantTime = System.currentTimeMillis() + 1500;
        AppHarness.waitFor("the share availabilities", () -> System.currentTimeMillis() > grantTime);
        fragment.onActivityResult(CAMERA_RQ, Activity.RESULT_OK, new Intent().putExtra("__uri", Uri.fromFile(picture).toString()));
        AppHarness.waitFor("the upload", () -> HttpRequestService.isUploaded);

        // The picture full screen, then back to the share screen.
        share.findViewById(R.id.previewImageView).performClick();
        AppHarness.waitFor("the preview", () -> share.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame) instanceof ShowPreviewFragment);
        assertTrue(share.shouldShowRetakePictureItemMenu);
        share.getSupportFragmentManager().popBackStackImmediate();
        AppHarness.waitFor("the share screen", () -> share.findViewById(R.id.digitalSignageTextView) != null);

        share.findViewById(R.id.digitalSignageTextView).performClick();
        AppHarness.waitFor("the LED board screen", () -> ledBoard(share) != null && ledBoard(share).getView() != null);
        ledBoard(share).getView().findViewById(R.id.buttonValidate).performClick();
        AppHarness.waitFor("the LED board switch", () -> ((android.widget.Checkable) share.findViewById(R.id.digitalSignageSwitch)).isChecked());

        share.findViewById(R.id.buttonValidate).performClick();
        AppHarness.waitForScreen(HomeActivity.class);
        assertTrue(sharedOnLedBoardToday());
    }

    private static Fragment ledBoard(PixShareActivity share) {
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (f instanceof LedBoardFragment) {
                return f;
            }
        }
        return null;
    }

    /** A new grant tells which shares the user already used today. */
    private static boolean sharedOnLedBoardToday() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/Pix/Grant").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            JsonObject grant = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return !grant.getAsJsonObject("ShareAvailabilities").get("DigitalSignage").isJsonNull();
        }
    }
}
