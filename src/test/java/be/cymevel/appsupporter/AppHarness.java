package be.cymevel.appsupporter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.GrantTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import be.cymevel.common.appauth.AuthStateManager;
import stubs.server.ReplacementServer;

/**
 * Runs the app as a user would under Robolectric: the replacement server on the port the build reserved
 * (surefire points the app's settings at it), the main looper driven while the app's requests go out on
 * their own threads, the screens that the app starts launched in turn.
 */
public final class AppHarness {

    static final String REDIRECT_URI = "be.cymevel.appsupporter:/oauth2redirect";
    static final String CLIENT_ID = "supporter-app";

    private AppHarness() {
    }

    /** A fresh server with the seed data, on the port of -Dsupporter.port. */
    public static ReplacementServer startServer() throws IOException {
        return ReplacementServer.start(Integer.getInteger("supporter.port", 0));
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("supporter.port", 0);
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the condition holds (at most 40 s of the wall clock, for a loaded machine). */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app run for about the given time, the main looper included. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, from any of its contexts, or null. */
    public static Intent nextStartedIntent() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of the given class, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A waitForScreen(Class<A> screen) {
        final Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            Intent next;
            while ((next = nextStartedIntent()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Signs the seed user in at the sign-in stand-in and keeps the tokens as the app does after its login. */
    public static void signIn(String loginHint) throws IOException {
        String base = baseUrl();
        HttpURLConnection authorize = (HttpURLConnection) new URL(base + "/connect/authorize?response_type=code&client_id="
                + CLIENT_ID + "&redirect_uri=" + Uri.encode(REDIRECT_URI) + "&state=s&login_hint=" + Uri.encode(loginHint)).openConnection();
        authorize.setInstanceFollowRedirects(false);
        String code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code");
        HttpURLConnection token = (HttpURLConnection) new URL(base + "/connect/token").openConnection();
        token.setDoOutput(true);
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = token.getOutputStream()) {
            out.write(("grant_type=authorization_code&code=" + code + "&client_id=" + CLIENT_ID
                    + "&redirect_uri=" + Uri.encode(REDIRECT_URI)).getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = token.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                Uri.parse(base + "/connect/authorize"), Uri.parse(base + "/connect/token"));
        TokenRequest request = new TokenRequest.Builder(configuration, CLIENT_ID)
                .setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
                .setAuthorizationCode(code)
                .setRedirectUri(Uri.parse(REDIRECT_URI))
                .build();
        try {
            AuthState state = new AuthState(configuration);
            state.update(new TokenResponse.Builder(request).fromResponseJsonString(json).build(), null);
            AuthStateManager.getInstance(ApplicationProvider.getApplicationContext()).replace(state);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    /** Calls the replacement server as the signed-in user (method, path under /api/B2C/, JSON body or null) and returns the body. */
    public static String serverCall(String method, String path, String body) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(baseUrl() + "/api/B2C/" + path).openConnection();
        call.setRequestMethod(method);
        String token = AuthStateManager.getInstance(context()).getCurrent().getAccessToken();
        if (token != null) {
            call.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = call.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts a user sees on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file (real pixels where Robolectric's native graphics run). */
    public static File screenshot(Activity activity, File folder) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        folder.mkdirs();
        File file = new File(folder, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the drawer entry with the given title (from the drawer's list of items). */
    public static void clickDrawerItem(Activity activity, String title) {
        ViewGroup drawer = activity.findViewById(be.cymevel.appsupporter.R.id.list_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView text = drawer.getChildAt(i).findViewById(be.cymevel.appsupporter.R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                drawer.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("No drawer item " + title);
    }

    /** Signs the seed user in, launches the app and waits until the home shows the match banner's button with that label. */
    public static Activity openHomeUntil(String loginHint, String bannerButton) throws IOException {
        signIn(loginHint);
        Robolectric.buildActivity(be.cymevel.appsupporter.features.splash.SplashActivity.class).setup();
        Activity home = waitForScreen(be.cymevel.appsupporter.features.home.HomeActivity.class);
        waitFor(bannerButton, () -> visibleTexts(home).contains(bannerButton));
        return home;
    }

    /** Clicks, as a user taps, the shown view under root whose text is exactly the given one (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's answer to a GET of the path by the signed-in user (an IOException for an error status). */
    public static String serverGet(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + AuthStateManager.getInstance(context()).getCurrent().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
