/*
 * Checks TokenRefreshAuthenticator, which OkHttp consults after a 401. It refreshes the token
 * through AppAuth against the token endpoint and retries the request with the new access token.
 * The mock server plays both the API and the token endpoint and answers in queued order: the 401,
 * the token JSON, then the retry's answer. AppAuth delivers its result on the main looper, so each
 * call runs on a worker thread while the test thread idles that looper. If the retry also gets a
 * 401, that 401 is returned after three requests.
 */
package be.cymevel.common.dagger.okhttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.appsupporter.R;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.appauth.HttpConnectionBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshAuthenticatorTest {

    /**
     * The refresh answer: access token access-2 and refresh token refresh-2, valid for 3600
     * seconds.
     */
    private static final String TOKEN_JSON =
            "{\"access_token\":\"access-2\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh-2\"}";

    private final MockWebServer server = new MockWebServer();
    /**
     * A single worker thread keeps the blocking call off the test thread, which must stay free to
     * run the main looper.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AuthStateManager authStateManager;
    private OkHttpClient client;
    private String base;

    @Before
    public void setUp() throws Exception {
        server.start();
        base = "http://127.0.0.1:" + server.getPort() + "/";
        Context context = ApplicationProvider.getApplicationContext();
        authStateManager = AuthStateManager.getInstance(context);
        // Each test starts with access-1 and refresh-1, so the refresh must send refresh-1.
        authStateManager.replace(ApiInterceptorsTest.signedIn(base, "access-1", "refresh-1"));
        // The mock token endpoint uses plain http, which AppAuth's default connection builder
        // refuses because it accepts only https, so another builder is supplied.
        AuthorizationService service = new AuthorizationService(context,
                new AppAuthConfiguration.Builder().setConnectionBuilder(new HttpConnectionBuilder()).build());
        // Only the authenticator is installed, with no interceptors, so the first request carries
        // no Authorization header and only the retry does.
        client = new OkHttpClient.Builder()
                .authenticator(new TokenRefreshAuthenticator(base, service, authStateManager,
                        Configuration.getInstance(context, R.raw.auth_config)))
                .build();
    }

    @After
    public void tearDown() throws Exception {
        executor.shutdownNow();
        server.shutdown();
    }

    /** Runs the call off the main thread and lets the main looper deliver AppAuth's answer. */
    private int call() throws Exception {
        Future<Response> future = executor.submit(() -> client.newCall(new Request.Builder().url(base + "api/B2C/Account").build()).execute());
        long end = System.currentTimeMillis() + 20000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the call has still not finished, future.get throws a TimeoutException and the test
        // fails.
        try (Response response = future.get(1, TimeUnit.SECONDS)) {
            return response.code();
        }
    }

    @Test
    public void refreshesOnceAndRetriesWithTheNewToken() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody(TOKEN_JSON).setHeader("Content-Type", "application/json"));
        server.enqueue(new MockResponse().setBody("{}"));

        assertEquals(200, call());

        // The first recorded request is the original API call that got the 401.
        server.takeRequest();
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/connect/token", refresh.getPath());
        String form = refresh.getBody().readUtf8();
        // The refresh is sent as a form body carrying the refresh_token grant and the old refresh
        // token.
        assertEquals(true, form.contains("grant_type=refresh_token") && form.contains("refresh_token=refresh-1"));
        assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"));
        // The manager holds the refreshed token afterwards, so later calls start with access-2.
        assertEquals("access-2", authStateManager.getCurrent().getAccessToken());
    }

    @Test
    public void givesUpWhenTheRetryIsRefusedToo() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody(TOKEN_JSON).setHeader("Content-Type", "application/json"));
        server.enqueue(new MockResponse().setResponseCode(401));

        assertEquals(401, call());
        // The original call, one refresh and one retry: the retry's 401 does not start a second
        // refresh.
        assertEquals(3, server.getRequestCount());
    }
}
