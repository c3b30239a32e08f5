// Stands in for the club's servers on one local port: the club REST API (/api/...), the cashless API
// (/cashless/...), the blob store that Pix/Grant hands out (/blob/...) and the OpenID sign-in provider
// (/.well-known/openid-configuration, /connect/..., /Account/LogOff), and the Kotlin app's API (/pitch/...). Data lives in
// memory, loaded from stubs/server/seed.json (the Kotlin app's from stubs/server/pitch-seed.json).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ReplacementServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    private final HttpServer http;
    final SignIn signIn;
    final ClubApi club;
    final PitchApi pitch;

    private ReplacementServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        signIn = new SignIn(this, seed);
        club = new ClubApi(this, seed);
        pitch = new PitchApi(this, PitchApi.seed());
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts on the given loopback port (0 picks a free one) with the seed at -Dsupporter.seed or stubs/server/seed.json. */
    public static ReplacementServer start(int port) throws IOException {
        String seed = System.getProperty("supporter.seed", "stubs/server/seed.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(seed)), StandardCharsets.UTF_8)) {
            return new ReplacementServer(port, JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** One command for manual runs: the port is the first argument (default 8080). */
    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = server.baseUrl();
        System.out.println("Replacement server on " + base);
        System.out.println("  -Dsupporter.domainUrl=" + base + "/ -Dsupporter.cashlessApiUrl=" + base + "/cashless/ -Dsupporter.authIssuer=" + base);
        System.out.println("  -Dpitch.apiUrl=" + base + "/pitch/");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex);
            String p = call.path;
            if (p.startsWith("/api/")) reply = club.api(call);
            else if (p.startsWith("/cashless/")) reply = club.cashless(call);
            else if (p.startsWith("/blob/")) reply = club.blob(call);
            else if (p.startsWith("/pitch/")) reply = pitch.handle(call);
            else if (p.startsWith("/connect/") || p.startsWith("/.well-known/") || p.startsWith("/Account/")) reply = signIn.handle(call);
            else throw new Fail(404, "No such path");
        } catch (Fail f) {
            reply = Reply.json(f.code, f.body != null ? f.body : error(ex, f.code, f.getMessage()));
        } catch (RuntimeException e) {
            reply = Reply.json(400, error(ex, 400, "Bad request: " + e));
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().add("Cache-Control", "no-cache");
        if (reply.body.length > 0) ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** An error's body: {errors: {type, message}} on the Kotlin app's API (as it reads them), {Message} elsewhere. */
    private static JsonObject error(HttpExchange ex, int code, String message) {
        if (ex.getRequestURI().getPath().startsWith("/pitch/")) return PitchApi.fail(code, code == 404 ? "not_found" : "invalid_request", message).body;
        return ClubApi.obj("Message", message);
    }

    /** A request: method, path with repeated slashes folded, its segments, query and body. */
    static final class Call {
        final String method;
        final String path;
        final List<String> segs;
        final Map<String, List<String>> query;
        final byte[] raw;
        final HttpExchange ex;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            // "//api/..." parses as an authority, so the path is cut from the request target's text.
            String target = ex.getRequestURI().isAbsolute() ? ex.getRequestURI().getRawPath() : ex.getRequestURI().toString().split("\\?")[0];
            path = ("/" + target).replaceAll("/+", "/");
            segs = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            query = form(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
        }

        String body() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            JsonElement e = raw.length == 0 ? null : JsonParser.parseString(body());
            if (e == null || !e.isJsonObject()) throw new Fail(400, "A JSON object body is needed");
            return e.getAsJsonObject();
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** True when the segments after the first `skip` ones match the pattern ("*" matches any one). */
        boolean is(String method, int skip, String pattern) {
            String[] p = pattern.split("/");
            if (!this.method.equals(method) || segs.size() - skip != p.length) return false;
            for (int i = 0; i < p.length; i++)
                if (!p[i].equals("*") && !p[i].equalsIgnoreCase(segs.get(skip + i))) return false;
            return true;
        }

        String seg(int i) {
            return segs.get(i);
        }

        int intSeg(int i) {
            try {
                return Integer.parseInt(segs.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "No such id: " + segs.get(i));
            }
        }
    }

    /** Parses a query string or a form body into name -> values. */
    static Map<String, List<String>> form(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    /** An answer: status, content type, body and extra headers. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, Object body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object body) {
            return json(200, body);
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty(int code) {
            return new Reply(code, "text/plain", new byte[0]);
        }

        static Reply redirect(String location) {
            Reply r = empty(302);
            r.headers.put("Location", location);
            return r;
        }
    }

    /** An error answer; body null gives the path's error form (see error). */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, JsonObject body) {
            super(message);
            this.code = code;
            this.body = body;
        }
    }
}
