/*
 * Drives the browser-based sign-in under Robolectric and checks where the app goes afterwards.
 * Each test first installs a browser package, so AppAuth has somewhere to send its authorization
 * page. signInThroughBrowser clicks sign-in and starts AppAuth's management activity from the
 * captured intent. It fetches the page with a plain HTTP GET, then hands the redirect back through
 * RedirectUriReceiverActivity before passing the result to the login screen. waitForIntent drains
 * the queue of started intents, so each wait consumes every intent it skips. The last test checks
 * that a 401 sends the app to login, which then drops the stored authorization.
 */
package be.cymevel.appsupporter.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.HttpURLConnection;
import java.net.URL;

import be.cymevel.appsupporter.AppHarness;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/** Signing in from the login screen through the browser, then on to home or to account creation. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The browser's package name. signInThroughBrowser recognises the page intent by it.
     */
    static final String BROWSER = "test.browser";

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHarness.startServer();
        // Installed before every test, because sign-in needs a browser for AppAuth to launch.
        installBrowser();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A browser the way AppAuth's BrowserSelector looks for one: http and https, browsable, signed. */
    static void installBrowser() {
        ShadowPackageManager pm = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = BROWSER;
        packageInfo.signatures = new Signature[]{new Signature("0102")};
        pm.installPackage(packageInfo);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = BROWSER;
        info.activityInfo.name = BROWSER + ".Main";
        info.filter = new IntentFilter(Intent.ACTION_VIEW);
        info.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        info.filter.addDataScheme("http");
        info.filter.addDataScheme("https");
        // The resolve info is registered for a VIEW intent on an http URL, and its filter carries
        // the BROWSABLE category and both web schemes.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), info);
    }

    /** What the browser does with a page that redirects: GETs it (the user named by loginHint signs in) and returns the Location. */
    static Uri browse(Uri page, String loginHint) throws Exception {
        // login_hint is appended only when given. With null, the page URL is fetched unchanged.
        String url = loginHint == null ? page.toString() : page.buildUpon().appendQueryParameter("login_hint", loginHint).build().toString();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location header, the redirect back to the
        // app, can be read rather than fetched.
        c.setInstanceFollowRedirects(false);
        // Any other status fails the test here, before a missing Location could be parsed.
        assertEquals(302, c.getResponseCode());
        return Uri.parse(c.getHeaderField("Location"));
    }

    /** The next intent started that the condition accepts (others are skipped). */
    static Intent waitForIntent(String what, java.util.function.Predicate<Intent> accept) {
        // One-element array so the lambda can hand the accepted intent back.
        Intent[] found = new Intent[1];
        AppHarness.waitFor(what, () -> {
            Intent next;
            // Each call removes one intent. Rejected ones are dropped for good, and a null ends
            // the pass until the next poll.
            while ((next = AppHarness.nextStartedIntent()) != null) {
                if (accept.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Intents without an explicit component, such as the browser's VIEW intent, never match.
     */
    static boolean startsClass(Intent i, Class<?> c) {
        return i.getComponent() != null && i.getComponent().getClassName().equals(c.getName());
    }

    /** Clicks sign-in, lets the browser sign the user in, and hands the redirect back as Android would. */
    static void signInThroughBrowser(LoginActivity login, String loginHint) throws Exception {
        // The request intent is kept because receiveResult below must answer that same intent.
        login.findViewById(R.id.login_signup).performClick();
        Intent request = waitForIntent("authorization", i -> startsClass(i, AuthorizationManagementActivity.class));
        // Robolectric does not launch started activities by itself, so the management activity is
        // built from the captured intent, and its setup starts the browser intent.
        ActivityController<AuthorizationManagementActivity> management = Robolectric.buildActivity(AuthorizationManagementActivity.class, request).setup();
        Intent page = waitForIntent("browser", i -> Intent.ACTION_VIEW.equals(i.getAction()) && BROWSER.equals(i.getPackage()));
        Uri redirect = browse(page.getData(), loginHint);
        // Paused and stopped, as when the browser comes to the front, so the later restart and
        // resume follow a real lifecycle.
        management.pause().stop();
        // Only created: the receiver passes the redirect on by starting the management activity
        // again, which the next wait picks up.
        Robolectric.buildActivity(RedirectUriReceiverActivity.class, new Intent(Intent.ACTION_VIEW, redirect)).create();
        // newIntent with the forwarded intent, then restart and resume, is the order an activity
        // brought back to the front goes through.
        management.newIntent(waitForIntent("redirect", i -> startsClass(i, AuthorizationManagementActivity.class))).restart().resume();
        // The management activity's result code and data are delivered to the login screen as the
        // answer to the original request.
        shadowOf(login).receiveResult(request, shadowOf(management.get()).getResultCode(), shadowOf(management.get()).getResultIntent());
    }

    @Test
    public void aUserWithAnAccountSignsInFromTheStartAndGoesHome() throws Exception {
        // Starting from the launcher with nobody signed in leads to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = AppHarness.waitForScreen(LoginActivity.class);
        signInThroughBrowser(login, "anna@example.test");
        waitForIntent("home", i -> startsClass(i, HomeActivity.class));
        // After sign-in the user profile is stored and the auth state holds a refresh token.
        assertEquals("anna", ApplicationInfosPreferences.getInstance().getUser().getUserName());
        assertNotNull(AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().getRefreshToken());
    }

    @Test
    public void aUserWithoutAnAccountIsSentToAccountCreationPrefilledFromTheServer() throws Exception {
        // Built directly, skipping the launcher, since only the sign-in outcome matters here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInThroughBrowser(login, "fan@example.test");
        FragmentActivity create = AppHarness.waitForScreen(CreateNewAccountActivity.class);
        // The form is a fragment of the creation screen, so the test waits until both the fragment
        // and its view exist.
        AppHarness.waitFor("the form", () -> create.getSupportFragmentManager().findFragmentByTag("CreateAccountDialogFragment") != null
                && create.getSupportFragmentManager().findFragmentByTag("CreateAccountDialogFragment").getView() != null);
        android.view.View form = create.getSupportFragmentManager().findFragmentByTag("CreateAccountDialogFragment").getView();
        // The first name and email are filled from the server's answer for this new user.
        assertEquals("Test", ((EditText) form.findViewById(R.id.create_account_firstname)).getText().toString());
        assertEquals("fan@example.test", ((EditText) form.findViewById(R.id.create_account_email)).getText().toString());
    }

    @Test
    public void aRequestAnswered401SendsToLoginWhichForgetsTheTokens() throws Exception {
        // Signing in against one server and then starting a new one sets up the 401 this test
        // expects.
        AppHarness.signIn("anna@example.test");
        server.stop();
        server = AppHarness.startServer();
        // Any screen that makes an authenticated request would do. This one asks for prognostic
        // result 1.
        Robolectric.buildActivity(PrognosticResultActivity.class,
                ApplicationController.getPrognosticResultIntent(ApplicationProvider.getApplicationContext(), 1)).setup();
        Intent login = waitForIntent("login", i -> startsClass(i, LoginActivity.class));
        // The false default makes the check fail when the unauthorized flag is absent.
        assertTrue(login.getBooleanExtra(ApplicationController.KEY_UNAUTHORIZED, false));
        // Setting up the login screen with that intent is what clears the authorization checked
        // below.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertFalse(AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrent().isAuthorized());
    }
}
