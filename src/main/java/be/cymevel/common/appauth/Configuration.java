package be.cymevel.common.appauth;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.RawRes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in settings read from a raw JSON resource (res/raw/auth_config): client id, redirect
 * URIs, scope and the issuer's endpoints. Every URI that starts with the "issuer" value gets the
 * Java system property supporter.authIssuer as its base instead, when that is set.
 */
public final class Configuration {

    private static Configuration sInstance;

    private final String mClientId;
    private final String mScope;
    private final Uri mRedirectUri;
    private final Uri mRedirectPostLogoutUri;
    private final Uri mDiscoveryUri;
    private final Uri mAuthEndpointUri;
    private final Uri mTokenEndpointUri;
    private final Uri mEndSessionEndpointUri;
    private final Uri mUserInfoEndpointUri;
    private final boolean mHttpsRequired;

    /** Read once per process. */
    public static synchronized Configuration getInstance(Context context, @RawRes int configResId) {
        if (sInstance == null) {
            sInstance = new Configuration(context, configResId);
        }
        return sInstance;
    }

    private Configuration(Context context, int configResId) {
        try {
            JSONObject json = new JSONObject(read(context.getResources().openRawResource(configResId)));
            String issuer = json.getString("issuer");
            String base = System.getProperty("supporter.authIssuer", issuer);
            mClientId = json.getString("client_id");
            mScope = json.getString("authorization_scope");
            mRedirectUri = Uri.parse(json.getString("redirect_uri"));
            mRedirectPostLogoutUri = Uri.parse(json.getString("end_session_redirect_uri"));
            mDiscoveryUri = uri(json, "discovery_uri", issuer, base);
            mAuthEndpointUri = uri(json, "authorization_endpoint_uri", issuer, base);
            mTokenEndpointUri = uri(json, "token_endpoint_uri", issuer, base);
            mEndSessionEndpointUri = uri(json, "end_session_endpoint", issuer, base);
            mUserInfoEndpointUri = uri(json, "user_info_endpoint_uri", issuer, base);
            mHttpsRequired = json.optBoolean("https_required", true);
        } catch (IOException | JSONException ex) {
            throw new IllegalStateException("Unreadable auth configuration", ex);
        }
    }

    /** The URI under the key with the issuer base replaced; null when the key is empty or absent. */
    private static Uri uri(JSONObject json, String key, String issuer, String base) {
        String value = json.optString(key, "");
        if (value.isEmpty()) {
            return null;
        }
        return Uri.parse(value.startsWith(issuer) ? base + value.substring(issuer.length()) : value);
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public String getClientId() {
        return mClientId;
    }

    public String getScope() {
        return mScope;
    }

    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    public Uri getRedirectPostLogoutUri() {
        return mRedirectPostLogoutUri;
    }

    /** The OpenID discovery document's URI; null when the endpoints are given one by one. */
    public Uri getDiscoveryUri() {
        return mDiscoveryUri;
    }

    public Uri getAuthEndpointUri() {
        return mAuthEndpointUri;
    }

    public Uri getTokenEndpointUri() {
        return mTokenEndpointUri;
    }

    public Uri getEndSessionEndpointUri() {
        return mEndSessionEndpointUri;
    }

    public Uri getUserInfoEndpointUri() {
        return mUserInfoEndpointUri;
    }

    public boolean isHttpsRequired() {
        return mHttpsRequired;
    }
}
