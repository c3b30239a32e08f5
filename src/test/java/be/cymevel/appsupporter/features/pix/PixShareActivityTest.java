/*
 * Covers the pix share flow against a per-test replacement server with the user signed in first.
 * shareScreenWithPicture walks from splash through the drawer and the terms to PixShareActivity.
 * It waits for the fragment's share availabilities, feeds a generated JPEG as the camera result
 * and waits for the static upload flag. The tests then enable the LED board or the postcard share,
 * submit and ask the server through a new grant whether that share was used today.
 * HttpRequestService keeps queued shares and isUploaded in static state, so tearDown clears them
 * to keep tests apart.
 */
package be.cymevel.appsupporter.features.pix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
import be.cymevel.appsupporter.features.pix.fragments.MobilePostcardFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.appsupporter.service.http.HttpRequestService;
import be.cymevel.appsupporter.utils.picker.address.AddressActivity;
import be.cymevel.appsupporter.utils.picker.text.TextActivity;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** A selfie taken after the terms, uploaded to the blob store and shared on the LED board. */
@RunWith(RobolectricTestRunner.class)
public class PixShareActivityTest {

    /**
     * Request code the test passes to the fragment's onActivityResult as the camera's.
     */
    private static final int CAMERA_RQ = 6969;

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Every test starts signed in, before any screen is built.
        AppHarness.signIn("anna@example.test");
    }

    @After
    public void stopServer() {
        server.stop();
        // Each test stands for a fresh app process: the service keeps its queued shares in static fields.
        HttpRequestService service = new HttpRequestService(null);
        // The instance is made only to reach the dequeue methods, which empty the static queues.
        service.dequeueDigitalSignage();
        service.dequeueMobilePostcardShare();
        service.dequeueTwitterShare();
        // Without this reset, the next test's wait for the upload would pass before its own
        // upload.
        HttpRequestService.isUploaded = false;
    }

    /** From the drawer through the terms to the share screen, with the camera's picture uploaded. */
    private static PixShareActivity shareScreenWithPicture() throws Exception {
        // The flow starts from splash, which leads to HomeActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = AppHarness.waitForScreen(HomeActivity.class);
        // The selfie entry appears once the drawer is built again after the server said pix is on.
        AppHarness.clickDrawerItem(home, home.getString(R.string.menu_plan));
        StadiumMapActivity plan = AppHarness.waitForScreen(StadiumMapActivity.class);
        AppHarness.clickDrawerItem(plan, plan.getString(R.string.menu_selfie));
        PixTosActivity terms = AppHarness.waitForScreen(PixTosActivity.class);
        // The terms screen's menu item with id 1 leads on to PixShareActivity.
        shadowOf(terms).clickMenuItem(1);
        PixShareActivity share = AppHarness.waitForScreen(PixShareActivity.class);

        // The camera's answer: the picture file it wrote.
        File picture = new File(share.getCacheDir(), "selfie.jpg");
        // An 8x8 JPEG at quality 90 is enough to give the fragment a real, readable picture file.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PixShareFragment fragment = (PixShareFragment) share.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
        // The private field is read by reflection; the camera result is delivered only once it is
        // non-null.
        java.lang.reflect.Field availabilities = PixShareFragment.class.getDeclaredField("lastShareAvailabilities");
        availabilities.setAccessible(true);
        AppHarness.waitFor("the share availabilities", () -> {
            try {
                return availabilities.get(fragment) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The picture reaches the fragment as a file URI string under the "__uri" extra.
        fragment.onActivityResult(CAMERA_RQ, Activity.RESULT_OK, new Intent().putExtra("__uri", Uri.fromFile(picture).toString()));
        // The static flag set through HttpRequestService marks the upload as finished.
        AppHarness.waitFor("the upload", () -> HttpRequestService.isUploaded);
        return share;
    }

    @Test
    public void aSelfieSharedOnTheLedBoardIsKeptByTheServer() throws Exception {
        // Checked before sharing so the final assertion shows this test's share made the
        // difference.
        assertFalse(sharedToday("DigitalSignage"));
        PixShareActivity share = shareScreenWithPicture();

        // The picture full screen, then back to the share screen.
        share.findViewById(R.id.previewImageView).performClick();
        AppHarness.waitFor("the preview", () -> share.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame) instanceof ShowPreviewFragment);
        assertTrue(share.shouldShowRetakePictureItemMenu);
        // Pops the preview off the back stack at once, returning to the share fragment.
        share.getSupportFragmentManager().popBackStackImmediate();
        AppHarness.waitFor("the share screen", () -> share.findViewById(R.id.digitalSignageTextView) != null);

        share.findViewById(R.id.digitalSignageTextView).performClick();
        AppHarness.waitFor("the LED board screen", () -> dialog(share, LedBoardFragment.class) != null);
        dialog(share, LedBoardFragment.class).getView().findViewById(R.id.buttonValidate).performClick();
        // The switch turns on only after the LED board dialog has been validated.
        AppHarness.waitFor("the LED board switch", () -> ((Checkable) share.findViewById(R.id.digitalSignageSwitch)).isChecked());

        share.findViewById(R.id.buttonValidate).performClick();
        // Submitting ends back on HomeActivity; only then is the server asked again.
        AppHarness.waitForScreen(HomeActivity.class);
        assertTrue(sharedToday("DigitalSignage"));
    }

    /** The postcard needs an address (picked in AddressActivity) and a message (TextActivity) before it is queued. */
    @Test
    public void aPostcardWithItsAddressIsKeptByTheServer() throws Exception {
        PixShareActivity share = shareScreenWithPicture();
        share.findViewById(R.id.mobilePostcardTextView).performClick();
        AppHarness.waitFor("the postcard screen", () -> dialog(share, MobilePostcardFragment.class) != null);
        View postcard = dialog(share, MobilePostcardFragment.class).getView();
        postcard.findViewById(R.id.buttonValidate).performClick();
        // Validating before an address is entered shows this toast and enables nothing.
        assertEquals(share.getString(R.string.mr_postcard_fill_address), ShadowToast.getTextOfLatestToast());

        postcard.findViewById(R.id.addAddress).performClick();
        AddressActivity address = AppHarness.waitForScreen(AddressActivity.class);
        // The country field is enabled once the countries have loaded, so typing must wait for it.
        AppHarness.waitFor("the countries", () -> ((TextInputLayout) address.findViewById(R.id.editTextCountry)).getEditText().isEnabled());
        int[] fields = {R.id.editTextFirstName, R.id.editTextLastName, R.id.editTextStreet, R.id.editTextNumber, R.id.editTextZipCode, R.id.editTextCity, R.id.editTextCountry};
        String[] values = {"Anna", "Red", "Main street", "12", "1000", "Brussels", "Belgium"};
        // Fields and values are paired by index, so both arrays must keep the same length and
        // order.
        for (int i = 0; i < fields.length; i++) {
            ((TextInputLayout) address.findViewById(fields[i])).getEditText().setText(values[i]);
        }
        address.findViewById(R.id.buttonValidate).performClick();
        assertTrue(address.isFinishing());
        // Robolectric does not pass results between activities on its own, so AddressActivity's
        // code and data are handed to the share screen here.
        shadowOf(share).receiveResult(new Intent(share, AddressActivity.class), shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());

        postcard.findViewById(R.id.addMessage).performClick();
        TextActivity message = AppHarness.waitForScreen(TextActivity.class);
        ((EditText) message.findViewById(R.id.message)).setText("Greetings from the stadium");
        message.findViewById(R.id.buttonValidate).performClick();
        // The message result is handed over the same way as the address result.
        shadowOf(share).receiveResult(new Intent(share, TextActivity.class), shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());

        postcard.findViewById(R.id.buttonValidate).performClick();
        AppHarness.waitFor("the postcard switch", () -> ((Checkable) share.findViewById(R.id.mobilePostcardSwitch)).isChecked());
        share.findViewById(R.id.buttonValidate).performClick();
        AppHarness.waitForScreen(HomeActivity.class);
        assertTrue(sharedToday("Postcard"));
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null. That null is what
     * the waits above poll on.
     */
    private static Fragment dialog(PixShareActivity share, Class<? extends Fragment> type) {
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** A new grant tells which shares the user already used today. */
    private static boolean sharedToday(String kind) throws Exception {
        // POST for a new grant, sent with the current access token.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/Pix/Grant").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            JsonObject grant = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A share kind counts as used today when its entry in ShareAvailabilities is not JSON
            // null; an absent kind makes get return null and throw.
            return !grant.getAsJsonObject("ShareAvailabilities").get(kind).isJsonNull();
        }
    }
}
