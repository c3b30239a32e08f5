package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The replacement server as a new user meets it, inside the Robolectric JVM on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {
    private ReplacementServer server;
    private int code;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newUserReadsNewsSignsInAndGetsPrognosticPoints() throws Exception {
        JsonObject news = json(call("GET", "//api/B2C/News?page=1", null, null));
        assertEquals(5, news.getAsJsonArray("Items").size());
        assertEquals(7, news.getAsJsonObject("Pager").get("TotalItems").getAsInt());

        String token = signIn();
        call("GET", "//api/B2C/Account", token, null);
        assertEquals(404, code);

        String sent = "{\"LocalGoalPlayerIds\":[14,15],\"VisitorGoalPlayerIds\":[22]}";
        call("POST", "/api/B2C/Matches/101/Prognostic", token, sent);
        assertEquals(400, code);
        JsonObject back = json(call("GET", "/api/B2C/Matches/101/Prognostic", token, null));
        // the seeded 1-1 against a 2-1: the outcome wrong, both scorers right (2).
        assertEquals(2, back.get("Points").getAsInt());
        JsonObject log = json(call("GET", "/api/B2C/Account/Logs?page=1", token, null)).getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(10, log.get("Type").getAsInt());
        assertEquals(back.get("Id"), log.get("PrognosticId"));
    }

    @Test
    public void prognosticNeedsSignInAndSquadPlayers() throws Exception {
        String sent = "{\"LocalGoalPlayerIds\":[21],\"VisitorGoalPlayerIds\":[]}";
        call("POST", "/api/B2C/Matches/103/Prognostic", null, sent);
        assertEquals(401, code);
        String body = call("POST", "/api/B2C/Matches/103/Prognostic", signIn(), sent);
        assertEquals(400, code);
        assertTrue(body, body.contains("21"));
    }

    /** Authorization code (followed as the browser would), then the token endpoint. */
    private String signIn() throws Exception {
        HttpURLConnection c = open("GET", "/connect/authorize?response_type=code&client_id=app&redirect_uri=app:/cb&state=s1");
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        assertTrue(location, location.startsWith("app:/cb?code=") && location.endsWith("&state=s1"));
        String authCode = location.substring("app:/cb?code=".length(), location.indexOf('&'));
        HttpURLConnection t = open("POST", "/connect/token");
        write(t, "grant_type=authorization_code&client_id=app&redirect_uri=app%3A%2Fcb&code=" + authCode);
        return json(read(t)).get("access_token").getAsString();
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
        code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
