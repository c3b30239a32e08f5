// Stands in for the Kotlin app's API (/pitch/...): its sign-in tokens (log in, refresh), the signed-in user,
// the shop's login state, push registration, the A/B and remote config, the registration chat's first step, the feed,
// the clubs, CollectID's NFC tag check and OAuth account linking (the match centre and team routes: PitchTeamsApi). Answers are computed from stubs/server/pitch-seed.json and from what the app
// posted; tokens are issued here and checked as Bearer tokens.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchApi {
    /** Keys of a seed user that only the server reads. */
    private static final String[] PRIVATE = {"password", "gss", "token", "refresh_token", "pin_hash"};

    private final ReplacementServer server;
    private final long start = System.currentTimeMillis();
    private final JsonObject config;
    /** The first step of the registration chat that a new install gets. */
    final JsonObject onboarding;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, List<String>> devices = new HashMap<>();
    private final List<JsonObject> feed = new ArrayList<>(), clubs = new ArrayList<>(), collectIds = new ArrayList<>();
    private final Map<String, JsonObject> providers = new LinkedHashMap<>();
    /** Profile, vouchers, tickets, purchases and gifts. */
    private final PitchAccountApi account;
    /** The match centre and team routes. */
    final PitchTeamsApi teams;
    /** OAuth states by value: {user, provider, code}. */
    private final Map<String, JsonObject> oauthStates = new HashMap<>();
    /** Articles, comments, likes and series. */
    private final PitchContentApi content;
    /** The discussion's topics and comments. */
    final PitchCommunityApi community;
    private final PitchAuthApi auth;
    private final PitchShopApi shop;

    PitchApi(ReplacementServer server, JsonObject seed) throws IOException {
        this.server = server;
        config = seed.getAsJsonObject("config");
        onboarding = seed.getAsJsonObject("onboarding");
        for (JsonObject u : ClubApi.objects(seed, "users")) {
            users.put(u.get("id").getAsString(), u);
            // A seed user with a token starts signed in.
            if (u.has("token")) accessTokens.put(u.get("token").getAsString(), u.get("id").getAsString());
            if (u.has("refresh_token")) refreshTokens.put(u.get("refresh_token").getAsString(), u.get("id").getAsString());
        }
        for (JsonObject f : ClubApi.objects(seed, "feed")) {
            JsonObject item = f.deepCopy();
            item.addProperty("inserted_at", date(-item.remove("inserted_hours_ago").getAsDouble()));
            feed.add(item);
        }
        clubs.addAll(ClubApi.objects(seed, "clubs"));
        collectIds.addAll(ClubApi.objects(seed, "collect_ids"));
        for (JsonObject p : ClubApi.objects(seed, "oauth_providers")) providers.put(p.get("id").getAsString(), p);
        content = new PitchContentApi(this, feed, users);
        community = new PitchCommunityApi(this, seed, feed);
        account = new PitchAccountApi(server, this);
        shop = new PitchShopApi(server, config, this::user);
        teams = new PitchTeamsApi(seed, this::user, this::date);
        auth = new PitchAuthApi(this, server, seed);
    }

    JsonObject config() {
        return config;
    }

    /** The seed at -Dpitch.seed or stubs/server/pitch-seed.json. */
    static JsonObject seed() throws IOException {
        String seed = System.getProperty("pitch.seed", "stubs/server/pitch-seed.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(seed)), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    synchronized Reply handle(Call c) {
        Reply community = this.community.handle(c);
        if (community != null) return community;
        if (c.is("POST", 1, "auth/login")) return login(c.json());
        if (c.is("POST", 1, "auth/refresh")) return refresh(c.json());
        if (c.is("GET", 1, "user")) return Reply.json(userJson(user(c)));
        if (c.is("GET", 1, "user/gss-login-state")) return Reply.json(gssState(user(c)));
        if (c.is("POST", 1, "push/register")) return registerPush(user(c), c.json());
        if (c.is("GET", 1, "push/devices")) return Reply.json(devices.getOrDefault(user(c), List.of()));
        if (c.is("GET", 1, "config")) return Reply.json(config);
        if (c.is("GET", 1, "onboarding/step")) return Reply.json(onboarding);
        if (c.is("GET", 1, "feed")) return Reply.json(page(c, feed(c.q("order"), c.q("type"))));
        if (c.is("GET", 1, "clubs")) return Reply.json(page(c, clubs));
        if (c.is("POST", 1, "collectid/verify")) return verifyTag(user(c), c);
        if (c.is("GET", 1, "oauth/*")) return oauthDetails(user(c), provider(c.seg(2)));
        if (c.is("GET", 1, "oauth/*/authorize")) return authorize(provider(c.seg(2)), c.q("state"));
        if (c.is("POST", 1, "oauth/link")) return link(user(c), c.q("state"), c.q("code"));
        Reply content = this.content.handle(c); if (content != null) return content;
        Reply area6 = account.handle(c);
        if (area6 != null) return area6;
        Reply area1 = auth.handle(c);
        if (area1 != null) return area1;
        if (PitchShopApi.handles(c)) return shop.handle(c);
        Reply teamsReply = teams.handle(c);
        if (teamsReply != null) return teamsReply;
        throw fail(404, "not_found", "No such path");
    }

    // region Tokens

    private Reply login(JsonObject body) {
        String email = ClubApi.str(body, "email"), password = ClubApi.str(body, "password");
        for (JsonObject u : users.values())
            if (email != null && email.equalsIgnoreCase(ClubApi.str(u, "email")) && password != null && password.equals(ClubApi.str(u, "password")))
                return Reply.json(issue(u.get("id").getAsString()));
        throw fail(401, "invalid_credentials", "Wrong e-mail or password");
    }

    /** A refresh token is used once: it and the access tokens of its user are replaced by new ones. */
    private Reply refresh(JsonObject body) {
        String userId = refreshTokens.remove(ClubApi.str(body, "refresh_token"));
        if (userId == null) throw fail(401, "invalid_refresh_token", "The refresh token is not valid");
        accessTokens.values().removeIf(userId::equals);
        return Reply.json(issue(userId));
    }

    JsonObject issue(String userId) {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(token, userId);
        refreshTokens.put(refresh, userId);
        JsonObject t = ClubApi.obj("token", token);
        t.addProperty("refresh_token", refresh);
        return t;
    }

    /** The user of the request's Bearer token; 401 without a valid one. */
    String user(Call c) {
        String auth = c.header("Authorization");
        String userId = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? accessTokens.get(auth.substring(7).trim()) : null;
        if (userId == null) throw fail(401, "unauthorized", "A valid token is needed");
        return userId;
    }

    // endregion

    // region User, shop state, push

    JsonObject userJson(String id) {
        JsonObject u = users.get(id).deepCopy();
        for (String k : PRIVATE) u.remove(k);
        JsonArray linked = u.has("linked_providers") ? u.remove("linked_providers").getAsJsonArray() : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject p : providers.values()) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "logo_url", "name"}) o.add(k, p.get(k));
            o.addProperty("linked", linked.contains(p.get("id")));
            list.add(o);
        }
        u.add("oauth_providers", list);
        return u;
    }

    /** Users without a shop account have no real shop user; the others are logged in to the shop as their seed says. */
    private JsonObject gssState(String id) {
        JsonObject gss = users.get(id).getAsJsonObject("gss");
        JsonObject s = ClubApi.obj("has_real_gs_user", gss != null);
        s.addProperty("gs_logged_in", gss != null && gss.get("logged_in").getAsBoolean());
        return s;
    }

    private Reply registerPush(String id, JsonObject body) {
        String token = ClubApi.str(body, "device_token");
        if (token == null || token.isBlank()) throw fail(422, "invalid_device_token", "device_token is needed");
        List<String> list = devices.computeIfAbsent(id, k -> new ArrayList<>());
        if (!list.contains(token)) list.add(token);
        return Reply.empty(204);
    }

    // endregion

    // region Feed and clubs

    /** Items of the type (all: every type; premium: the premium ones), newest first, or most liked first for order=liked. */
    private List<JsonObject> feed(String order, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : feed)
            if (type == null || type.equals("all") || type.equals(ClubApi.str(f, "type")) || type.equals("premium") && f.get("premium").getAsBoolean())
                list.add(f);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject f) -> f.get("inserted_at").getAsString()).reversed();
        list.sort("liked".equals(order) ? Comparator.comparing((JsonObject f) -> -f.get("likes").getAsLong()).thenComparing(newest) : newest);
        return list;
    }

    /** {data, page_number, page_size, total_entries, total_pages, updated_at} for `page` (from 1) and `limit`. */
    JsonObject page(Call c, List<JsonObject> all) {
        int page = number(c.q("page"), 1), size = number(c.q("limit"), 20);
        if (page < 1 || size < 1) throw fail(400, "invalid_page", "page and limit start at 1");
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("page_number", page);
        r.addProperty("page_size", size);
        r.addProperty("total_entries", all.size());
        r.addProperty("total_pages", (all.size() + size - 1) / size);
        r.addProperty("updated_at", date(0));
        return r;
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw fail(400, "invalid_page", s + " is not a number");
        }
    }

    // endregion

    // region CollectID

    /** The item whose tag was scanned; its first check registers it to the user, a later one by someone else is refused. */
    private Reply verifyTag(String id, Call c) {
        String tag = c.q("tag");
        for (JsonObject item : collectIds) {
            if (!item.get("tag").getAsString().equals(tag)) continue;
            if (item.get("user_id").isJsonNull()) {
                item.addProperty("user_id", id);
                item.addProperty("is_registered", true);
            } else if (!item.get("user_id").getAsString().equals(id))
                throw fail(409, "registered_to_other_user", "This item is registered to another user");
            item.addProperty("verified_at", date(0));
            JsonObject out = item.deepCopy();
            out.remove("tag");
            return Reply.json(out);
        }
        throw fail(404, "unknown_tag", "This tag is not a CollectID item");
    }

    // endregion

    // region OAuth linking

    private JsonObject provider(String id) {
        JsonObject p = providers.get(id);
        if (p == null) throw fail(404, "unknown_provider", "No such provider: " + id);
        return p;
    }

    /** The provider's login link with a new state for the user; authorized tells whether the user has linked it. */
    private Reply oauthDetails(String id, JsonObject p) {
        String state = UUID.randomUUID().toString();
        JsonObject s = ClubApi.obj("user", id);
        s.add("provider", p.get("id"));
        oauthStates.put(state, s);
        JsonObject link = new JsonObject();
        for (String k : new String[]{"id", "logo_url", "name", "redirect_endpoint"}) link.add(k, p.get(k));
        link.addProperty("login_url", server.baseUrl() + "/pitch/oauth/" + p.get("id").getAsString() + "/authorize?state=" + state);
        JsonObject r = new JsonObject();
        r.add("auth_link", link);
        r.addProperty("authorized", linked(id).contains(p.get("id")));
        return Reply.json(r);
    }

    /** The provider's consent, given at once: back to its redirect endpoint with the state and a code. */
    private Reply authorize(JsonObject p, String state) {
        JsonObject s = oauthStates.get(state);
        if (s == null || !s.get("provider").equals(p.get("id"))) throw fail(400, "invalid_state", "Unknown state");
        String code = UUID.randomUUID().toString();
        s.addProperty("code", code);
        return Reply.redirect(ClubApi.str(p, "redirect_endpoint") + "?tag=" + enc(ClubApi.str(p, "tag"))
                + "&state=" + enc(state) + "&code=" + enc(code));
    }

    /** Links the provider of a state whose code was issued, for the user who asked for it. */
    private Reply link(String id, String state, String code) {
        JsonObject s = oauthStates.get(state);
        if (s == null || !s.has("code") || !s.get("code").getAsString().equals(code) || !s.get("user").getAsString().equals(id))
            throw fail(422, "invalid_oauth_code", "The state or code is not valid");
        oauthStates.remove(state);
        JsonArray linked = linked(id);
        if (!linked.contains(s.get("provider"))) linked.add(s.get("provider"));
        return Reply.json(userJson(id));
    }

    private JsonArray linked(String id) {
        JsonObject u = users.get(id);
        if (!u.has("linked_providers")) u.add("linked_providers", new JsonArray());
        return u.getAsJsonArray("linked_providers");
    }

    // endregion

    // region Helpers

    /** An error as the app reads it: {errors: {type, message}}. */
    static Fail fail(int code, String type, String message) {
        JsonObject errors = ClubApi.obj("type", type);
        errors.addProperty("message", message);
        return new Fail(code, message, ClubApi.obj("errors", errors));
    }

    /** The time `hours` from the server's start, as the app's dates are written (yyyy-MM-ddTHH:mm:ss+0000). */
    String date(double hours) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(start + (long) (hours * 3600_000)));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // endregion
}
