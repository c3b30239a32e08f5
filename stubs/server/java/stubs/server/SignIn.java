// Stands in for the club's OpenID Connect sign-in provider that the app reaches through AppAuth:
// discovery, authorization (code + PKCE), token (authorization_code and refresh_token grants),
// userinfo and end-session endpoints, issuing tokens for the seed users.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

/**
 * Serves an in-memory OpenID Connect provider for the seed users, routing discovery, authorize,
 * token, userinfo, end-session and key-set requests by path. Authorize stores a one-time code with
 * its client, redirect URI, PKCE challenge, nonce and scope, then redirects with it. The token
 * endpoint removes the presented code or refresh token, checks it, and issues new UUID access and
 * refresh tokens copied from its grant. userOrNull and userFor resolve Bearer access tokens
 * against that map, and end-session drops every token of the subject named in id_token_hint.
 */
class SignIn {
    static final long TOKEN_SECONDS = 3600;

    private final ReplacementServer server;
    /** Seed users by subject. */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();

    /** What a code or token was issued for. */
    private static final class Grant {
        String sub, clientId, redirectUri, challenge, method, nonce, scope;
        long expires;
    }

    SignIn(ReplacementServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement u : seed.getAsJsonArray("Users")) users.put(u.getAsJsonObject().get("Sub").getAsString(), u.getAsJsonObject());
    }

    /** The issuer is the server's base: the app builds the end-session URL as issuer + "/connect/endsession". */
    String issuer() {
        return server.baseUrl();
    }

    Reply handle(Call c) {
        if (c.path.endsWith("/.well-known/openid-configuration")) return Reply.json(discovery());
        if (c.is("GET", 0, "connect/authorize")) return authorize(c);
        if (c.is("POST", 0, "connect/token")) return token(c);
        if (c.is("GET", 0, "connect/userinfo")) return Reply.json(claims(userFor(c.header("Authorization")), null, null));
        if (c.is("GET", 0, "connect/endsession") || c.is("GET", 0, "Account/LogOff")) return endSession(c);
        if (c.is("GET", 0, "connect/jwks")) {
            JsonObject keys = new JsonObject();
            keys.add("keys", new JsonArray());
            return Reply.json(keys);
        }
        throw new Fail(404, "No such sign-in path");
    }

    private JsonObject discovery() {
        JsonObject d = new JsonObject();
        d.addProperty("issuer", issuer());
        d.addProperty("authorization_endpoint", issuer() + "/connect/authorize");
        d.addProperty("token_endpoint", issuer() + "/connect/token");
        d.addProperty("userinfo_endpoint", issuer() + "/connect/userinfo");
        d.addProperty("end_session_endpoint", issuer() + "/connect/endsession");
        d.addProperty("jwks_uri", issuer() + "/connect/jwks");
        d.add("response_types_supported", array("code"));
        d.add("subject_types_supported", array("public"));
        d.add("id_token_signing_alg_values_supported", array("none"));
        d.add("scopes_supported", array("openid", "profile", "email", "offline_access"));
        d.add("token_endpoint_auth_methods_supported", array("none", "client_secret_post"));
        d.add("code_challenge_methods_supported", array("S256", "plain"));
        d.add("grant_types_supported", array("authorization_code", "refresh_token"));
        return d;
    }

    /** Issues a code for the user named by login_hint (an e-mail or subject; the first seed user otherwise) and redirects back. */
    private Reply authorize(Call c) {
        String redirect = c.q("redirect_uri");
        if (redirect == null || c.q("client_id") == null) throw new Fail(400, "redirect_uri and client_id are needed");
        if (!"code".equals(c.q("response_type"))) return Reply.redirect(withParams(redirect, "error", "unsupported_response_type", "state", c.q("state")));
        Grant g = new Grant();
        // No sign-in page is shown here: the subject comes straight from login_hint matched
        // against the seed users, or is the fixed "fan" when no hint is given, whereas a real
        // provider makes the user authenticate before issuing a code.
        g.sub = userByHint(c.q("login_hint"));
        g.clientId = c.q("client_id");
        g.redirectUri = redirect;
        g.challenge = c.q("code_challenge");
        g.method = c.q("code_challenge_method") == null ? "plain" : c.q("code_challenge_method");
        g.nonce = c.q("nonce");
        g.scope = c.q("scope");
        g.expires = now() + 600;
        String code = UUID.randomUUID().toString();
        codes.put(code, g);
        return Reply.redirect(withParams(redirect, "code", code, "state", c.q("state")));
    }

    private String userByHint(String hint) {
        if (hint != null)
            for (JsonObject u : users.values())
                if (hint.equals(u.get("Sub").getAsString()) || hint.equalsIgnoreCase(u.get("Email").getAsString())) return u.get("Sub").getAsString();
        if (hint != null) throw new Fail(400, "Unknown user " + hint);
        return "fan";
    }

    private Reply token(Call c) {
        Map<String, List<String>> f = ReplacementServer.form(c.body());
        String type = one(f, "grant_type");
        Grant g;
        if ("authorization_code".equals(type)) {
            g = codes.remove(String.valueOf(one(f, "code")));
            if (g == null || g.expires < now()) return tokenError("invalid_grant");
            if (!g.redirectUri.equals(one(f, "redirect_uri")) || !g.clientId.equals(one(f, "client_id"))) return tokenError("invalid_grant");
            if (g.challenge != null && !g.challenge.equals(challengeOf(one(f, "code_verifier"), g.method))) return tokenError("invalid_grant");
        } else if ("refresh_token".equals(type)) {
            g = refreshTokens.remove(String.valueOf(one(f, "refresh_token")));
            if (g == null) return tokenError("invalid_grant");
        } else {
            return tokenError("unsupported_grant_type");
        }
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        Grant a = copy(g);
        a.expires = now() + TOKEN_SECONDS;
        accessTokens.put(access, a);
        refreshTokens.put(refresh, copy(g));
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("token_type", "Bearer");
        t.addProperty("expires_in", TOKEN_SECONDS);
        t.addProperty("refresh_token", refresh);
        t.addProperty("id_token", idToken(g));
        if (g.scope != null) t.addProperty("scope", g.scope);
        return Reply.json(t);
    }

    /** Forgets the user's tokens (the user given by id_token_hint) and redirects to post_logout_redirect_uri. */
    private Reply endSession(Call c) {
        String hint = c.q("id_token_hint");
        if (hint != null && hint.split("\\.").length >= 2) {
            String payload = new String(Base64.getUrlDecoder().decode(hint.split("\\.")[1]), StandardCharsets.UTF_8);
            String sub = com.google.gson.JsonParser.parseString(payload).getAsJsonObject().get("sub").getAsString();
            accessTokens.values().removeIf(g -> g.sub.equals(sub));
            refreshTokens.values().removeIf(g -> g.sub.equals(sub));
        }
        String back = c.q("post_logout_redirect_uri");
        if (back == null) return Reply.text("Signed out");
        return Reply.redirect(withParams(back, "state", c.q("state")));
    }

    /** The subject of a valid, unexpired "Bearer" access token, or null. */
    String userOrNull(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Grant g = accessTokens.get(authorization.substring(7).trim());
        return g == null || g.expires < now() ? null : g.sub;
    }

    /** As userOrNull, failing with 401 without a valid token. */
    String userFor(String authorization) {
        String sub = userOrNull(authorization);
        if (sub == null) throw new Fail(401, "Authorization has been denied for this request.");
        return sub;
    }

    private String idToken(Grant g) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        // The id token uses alg "none" with an empty signature part, and jwks_uri serves an empty
        // key set, whereas a real provider signs the token with a key it publishes there.
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = claims(g.sub, g.clientId, g.nonce);
        return b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private JsonObject claims(String sub, String audience, String nonce) {
        JsonObject u = users.get(sub), c = new JsonObject();
        c.addProperty("iss", issuer());
        c.addProperty("sub", sub);
        if (audience != null) {
            c.addProperty("aud", audience);
            c.addProperty("iat", now());
            c.addProperty("exp", now() + TOKEN_SECONDS);
        }
        if (nonce != null) c.addProperty("nonce", nonce);
        c.addProperty("email", u.get("Email").getAsString());
        c.addProperty("given_name", u.get("FirstName").getAsString());
        c.addProperty("family_name", u.get("LastName").getAsString());
        return c;
    }

    private static String challengeOf(String verifier, String method) {
        if (verifier == null) return null;
        if (!"S256".equals(method)) return verifier;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply tokenError(String error) {
        JsonObject e = new JsonObject();
        e.addProperty("error", error);
        return Reply.json(400, e);
    }

    private static Grant copy(Grant g) {
        Grant n = new Grant();
        n.sub = g.sub;
        n.clientId = g.clientId;
        n.redirectUri = g.redirectUri;
        n.nonce = g.nonce;
        n.scope = g.scope;
        return n;
    }

    private static String one(Map<String, List<String>> f, String k) {
        List<String> v = f.get(k);
        return v == null ? null : v.get(0);
    }

    static String withParams(String uri, String... kv) {
        StringBuilder sb = new StringBuilder(uri);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] == null) continue;
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(kv[i]).append('=')
                    .append(java.net.URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static JsonArray array(String... s) {
        JsonArray a = new JsonArray();
        for (String x : s) a.add(x);
        return a;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
