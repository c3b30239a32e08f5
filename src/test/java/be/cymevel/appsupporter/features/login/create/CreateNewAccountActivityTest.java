/*
 * Covers the account creation form that a signed-in user with no account reaches from the splash
 * screen. openForm signs in, starts SplashActivity, waits for CreateNewAccountActivity and then
 * for the dialog fragment's view. One test fills the username and birthday, expects HomeActivity
 * and reads the stored account back from the server. The other submits bad input and expects the
 * server's messages on the matching TextInputLayouts. Each test gets its own replacement server.
 */
package be.cymevel.appsupporter.features.login.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.login.CreateAccountDialogFragment;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** A signed-in user without an account fills the form and the server keeps the account. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewAccountActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the start, a user without an account lands on the form; returns it once shown. */
    private CreateAccountDialogFragment openForm() throws Exception {
        AppHarness.signIn("fan@example.test");
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateNewAccountActivity activity = AppHarness.waitForScreen(CreateNewAccountActivity.class);
        // A one-slot array lets the lambda below hand the fragment out, since it cannot assign a
        // local variable.
        CreateAccountDialogFragment[] form = new CreateAccountDialogFragment[1];
        AppHarness.waitFor("the form", () -> {
            // The fragment can be found by its tag before its view exists, so the wait also needs
            // getView().
            form[0] = (CreateAccountDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateAccountDialogFragment");
            return form[0] != null && form[0].getView() != null;
        });
        return form[0];
    }

    /**
     * Reads the current text of an EditText on the form; an id that is not an EditText throws
     * ClassCastException.
     */
    private static String text(CreateAccountDialogFragment form, int id) {
        return ((EditText) form.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theFilledFormCreatesTheAccountOnTheServerThenOpensHome() throws Exception {
        CreateAccountDialogFragment form = openForm();
        // The name field comes pre-filled before the user types anything.
        assertEquals("Supporter", text(form, R.id.create_account_name));
        ((EditText) form.getView().findViewById(R.id.create_account_usernmae)).setText("fan12");
        // Months here are zero-based as in DatePickerDialog, so 1995, 4, 20 is 20 May 1995, which
        // the server stores as "1995-05-20T...".
        form.onDateSet(null, 1995, 4, 20);
        form.getView().findViewById(R.id.create_account_validate).performClick();
        Intent[] home = new Intent[1];
        AppHarness.waitFor("home", () -> {
            // Each poll drains every started intent and keeps the last one targeting HomeActivity.
            // Intents with no component are passed over.
            for (Intent i; (i = AppHarness.nextStartedIntent()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(HomeActivity.class.getName())) home[0] = i;
            }
            return home[0] != null;
        });
        // A plain GET carrying the access token of the current auth state.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.baseUrl() + "/api/B2C/Account").openConnection();
        c.setRequestProperty("Authorization", "Bearer "
                + AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            // The checks match raw JSON text; the birthday is matched only up to the "T" so the
            // time part can be anything.
            String account = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The Female / Male switch was left off: Female.
            assertTrue(account, account.contains("\"UserName\":\"fan12\"") && account.contains("\"Birthday\":\"1995-05-20T")
                    && account.contains("\"Gender\":\"Female\""));
        }
    }

    @Test
    public void aRefusedRegistrationShowsTheServersErrorsOnTheirFields() throws Exception {
        CreateAccountDialogFragment form = openForm();
        ((EditText) form.getView().findViewById(R.id.create_account_usernmae)).setText("f");
        // Submits a one-letter username with no birthday picked, which the server refuses on both
        // fields.
        form.getView().findViewById(R.id.create_account_validate).performClick();
        // The button being enabled again is taken as the sign that the refusal has been handled.
        AppHarness.waitFor("the errors", () -> form.getView().findViewById(R.id.create_account_validate).isEnabled());
        assertEquals("The UserName must be 3 to 20 characters long.",
                String.valueOf(((TextInputLayout) form.getView().findViewById(R.id.create_account_username_textinput)).getError()));
        assertEquals("The Birthday field must be a date in the past.",
                String.valueOf(((TextInputLayout) form.getView().findViewById(R.id.create_account_birthday_textinput)).getError()));
        // Only the refused fields get an error; the email field has none.
        assertNull(((TextInputLayout) form.getView().findViewById(R.id.create_account_email_textinput)).getError());
    }
}
