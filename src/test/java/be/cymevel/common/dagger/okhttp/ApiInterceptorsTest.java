/*
 * Checks the OkHttp interceptors that ApiInterceptors.create builds for a domain. The language
 * stored in preferences is sent as Accept-Language on every request. The bearer access token from
 * AuthStateManager is added only for requests to the API domain. A MockWebServer receives both
 * calls, the second under the host name localhost instead of 127.0.0.1.
 */
package be.cymevel.common.dagger.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.language.StandardLanguage;
import be.cymevel.common.preferences.StandardPreferences;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiInterceptorsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A signed-in state whose last token response carries this access and refresh token. */
    static AuthState signedIn(String base, String accessToken, String refreshToken) {
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(base + "connect/authorize"), Uri.parse(base + "connect/token"));
        AuthState state = new AuthState(config);
        TokenRequest request = new TokenRequest.Builder(config, "supporter-app").setRefreshToken(refreshToken).build();
        state.update(new TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken)
                .setRefreshToken(refreshToken).build(), null);
        return state;
    }

    @Test
    public void tokenAndLanguageGoToTheApiHostOnly() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        StandardPreferences preferences = new StandardPreferences(context);
        preferences.language.setValue("nl");
        // The trailing slash is needed because request paths are appended to it directly.
        String domainUrl = "http://127.0.0.1:" + server.getPort() + "/";
        AuthStateManager authStateManager = AuthStateManager.getInstance(context);
        // Puts the signed-in state into the shared manager instance that is handed to the
        // interceptors.
        authStateManager.replace(signedIn(domainUrl, "access-1", "refresh-1"));

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : ApiInterceptors.create(domainUrl, authStateManager, new StandardLanguage(context, preferences))) {
            builder.addInterceptor(interceptor);
        }
        OkHttpClient client = builder.build();
        // One queued answer for each call, served in order.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        client.newCall(new Request.Builder().url(domainUrl + "api/B2C/Account").build()).execute().close();
        client.newCall(new Request.Builder().url("http://localhost:" + server.getPort() + "/other").build()).execute().close();

        // The calls run synchronously, so takeRequest returns them in the order they were made.
        RecordedRequest api = server.takeRequest();
        assertEquals("Bearer access-1", api.getHeader("Authorization"));
        assertEquals("nl", api.getHeader("Accept-Language"));
        RecordedRequest other = server.takeRequest();
        assertNull(other.getHeader("Authorization"));
        assertEquals("nl", other.getHeader("Accept-Language"));
    }
}
