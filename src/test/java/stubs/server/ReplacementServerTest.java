/*
 * Drives the replacement server over real HTTP from inside the test, partly through the app's own
 * Volley requests and partly through hand-built HttpURLConnection calls. Each test starts a server
 * on a port the system picks and stops it afterwards. The first test reads news without signing
 * in, runs the authorization-code flow by hand and stores the token answer in the AuthStateManager
 * that the client's interceptors were built with, then sends and reads a prognostic and its log.
 * The second test expects 401 without a token and a 400 naming player 21 with one.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.prognostics.send.Prognostic;
import be.cymevel.common.api.requests.GetPrognosticRequest;
import be.cymevel.common.api.requests.HomeNewsRequest;
import be.cymevel.common.api.requests.SendPrognosticRequest;
import be.cymevel.common.api.requests.UserLogsRequest;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.dagger.okhttp.ApiInterceptors;
import be.cymevel.common.language.StandardLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.melnenix.oauthlibrary.volley.VolleyManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The replacement server as a new user meets it through the app's own requests, inside the Robolectric JVM on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {
    private ReplacementServer server;
    /**
     * Holds the status of the last response that read consumed; tests that use call check it
     * afterwards.
     */
    private int code;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; every URL here is built from baseUrl, so the
        // bound port is used.
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newUserReadsNewsSignsInAndGetsPrognosticPoints() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String domainUrl = server.baseUrl() + "/";
        AuthStateManager auth = AuthStateManager.getInstance(context);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Every interceptor the app builds for this base URL and auth manager goes on the client
        // that Volley uses, so these requests pass through the app's own chain.
        for (Interceptor i : ApiInterceptors.create(domainUrl, auth, new StandardLanguage(context, new StandardPreferences(context))))
            client.addInterceptor(i);
        VolleyManager volley = new VolleyManager(context, client.build());
        StandardServiceConfiguration api = new StandardServiceConfiguration(domainUrl, "/api", "B2C");

        // Page 1 of the news is fetched before any sign-in, and its pager must report more pages.
        PaginedObject<News> news = send(volley, (ok, ko) -> new HomeNewsRequest(api.getApiHomeNews(), ok, ko, 1));
        assertEquals("Cup night tonight", news.getItems().get(0).getTitle());
        assertTrue(news.getPager().hasNext());

        // The code from the authorize redirect, exchanged at the token endpoint; the answer kept as the app keeps it.
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(server.baseUrl() + "/connect/authorize"), Uri.parse(server.baseUrl() + "/connect/token"));
        // Replacing the state ties the manager to this server's endpoints before the token
        // response is applied to it.
        auth.replace(new AuthState(config));
        TokenRequest request = new TokenRequest.Builder(config, "app").setAuthorizationCode(authCode())
                .setRedirectUri(Uri.parse("app:/cb")).build();
        // The form holds client_id plus every parameter AppAuth puts in the token request, each
        // value URL-encoded, so the redirect URI app:/cb is sent as app%3A%2Fcb.
        StringBuilder form = new StringBuilder("client_id=app");
        for (Map.Entry<String, String> p : request.getRequestParameters().entrySet())
            form.append('&').append(p.getKey()).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        HttpURLConnection t = open("POST", "/connect/token");
        write(t, form.toString());
        // The server's JSON is parsed the way AppAuth parses a token response and merged into the
        // stored state; the null means no exception is reported.
        auth.updateAfterTokenResponse(new TokenResponse.Builder(request).fromResponseJsonString(read(t)).build(), null);

        Prognostic sent = new Prognostic();
        sent.setLocalGoalPlayerIds(new ArrayList<>(Arrays.asList(14, 15)));
        sent.setVisitorGoalPlayerIds(new ArrayList<>(Arrays.asList(22)));
        // The prognostic for match 101 names home scorers 14 and 15 and away scorer 22, and the
        // popup in the answer already reports the points won.
        be.cymevel.common.api.models.prognostics.get.Prognostic answer = send(volley, (ok, ko) -> new SendPrognosticRequest(api.getApiSendPrognostics(101), sent, ok, ko));
        assertEquals("You won 7 points.", answer.getPopup().getMessage());
        // Reading it back shows that the server kept the home scorers in the order they were sent.
        be.cymevel.common.api.models.prognostics.get.Prognostic back = send(volley, (ok, ko) -> new GetPrognosticRequest(api.getApiGetPrognostic(101), ok, ko));
        assertEquals(Arrays.asList(14, 15), back.getUserPrognostic().getLocalGoalPlayerIds());
        // 2-1 guessed right (3 + 2) with both home scorers right (2); the away scorer was wrong.
        PaginedObject<Log> logs = send(volley, (ok, ko) -> new UserLogsRequest(api.getApiUserLogs(), ok, ko, 1));
        Log log = logs.getItems().get(0);
        assertEquals(Log.TYPE_PROGNOSTIC_RESULT, log.getType());
        assertEquals(7, log.getPoints());
    }

    @Test
    public void prognosticNeedsSignInAndTeamPlayers() throws Exception {
        String sent = "{\"LocalGoalPlayerIds\":[21],\"VisitorGoalPlayerIds\":[]}";
        // With no token, call sends no Authorization header, so the server must answer 401.
        call("POST", "/api/B2C/Matches/103/Prognostic", null, sent);
        assertEquals(401, code);
        // With a fresh token the request passes sign-in, but player 21 is refused with 400 and the
        // error body must name him.
        String body = call("POST", "/api/B2C/Matches/103/Prognostic", signIn(), sent);
        assertEquals(400, code);
        assertTrue(body, body.contains("21"));
    }

    /** The authorization code of the redirect back to the app, as the browser would follow it. */
    private String authCode() throws Exception {
        HttpURLConnection c = open("GET", "/connect/authorize?response_type=code&client_id=app&redirect_uri=app:/cb&state=s1");
        // This must be set before getHeaderField connects. The redirect's Location is then read
        // instead of followed, since app:/cb is not an HTTP address.
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        assertTrue(location, location.startsWith("app:/cb?code=") && location.endsWith("&state=s1"));
        // For app:/cb?code=abc&state=s1 this returns abc, the text between the prefix and the
        // first &.
        return location.substring("app:/cb?code=".length(), location.indexOf('&'));
    }

    private String signIn() throws Exception {
        HttpURLConnection t = open("POST", "/connect/token");
        // The form is written by hand here, with the redirect URI already encoded as app%3A%2Fcb.
        write(t, "grant_type=authorization_code&client_id=app&redirect_uri=app%3A%2Fcb&code=" + authCode());
        // Only the access token is returned; the rest of the token answer is dropped.
        return json(read(t)).get("access_token").getAsString();
    }

    /** Queues the app's request and waits for its answer, delivered on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T send(VolleyManager volley, BiFunction<Response.Listener<T>, Response.ErrorListener, Request<T>> make) throws Exception {
        // One reference takes either the parsed answer or the VolleyError, since the success and
        // error listeners both write into it.
        AtomicReference<Object> answer = new AtomicReference<>();
        volley.addToRequestQueue(make.apply(answer::set, answer::set));
        // Polls for at most 500 rounds of 10 ms each. Without idling the main looper, an answer
        // delivered there would never reach the listener.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If all 500 rounds pass without an answer, the reference is still null, so null is
        // returned and nothing is thrown.
        if (answer.get() instanceof VolleyError) throw (VolleyError) answer.get();
        return (T) answer.get();
    }

    private String call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = open(method, path);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) write(c, body);
        return read(c);
    }

    private HttpURLConnection open(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    private static void write(HttpURLConnection c, String body) throws Exception {
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String read(HttpURLConnection c) throws Exception {
        // getResponseCode sends the request if it has not gone out yet, so the status is known
        // before a stream is chosen.
        code = c.getResponseCode();
        // For statuses from 400 up the body is on the error stream, where getInputStream would
        // throw. A missing error stream gives an empty string.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject json(String s) {
        // Gson throws if the text is not a JSON object.
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
