/*
 * Supplies AppAuth with HttpURLConnections after checking the URI. https is always accepted, and
 * plain http only when the host is exactly 127.0.0.1. Each connection gets fixed connect and read
 * timeouts and does not follow redirects.
 */
package be.cymevel.common.appauth;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * Opens AppAuth's connections as plain HttpURLConnections: https everywhere, http only for
 * 127.0.0.1 (the sign-in stand-in of runs and tests).
 */
public class HttpConnectionBuilder implements ConnectionBuilder {

    /**
     * Fifteen seconds to connect and ten to read, in milliseconds as HttpURLConnection expects.
     */
    private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        boolean loopback = "http".equals(uri.getScheme()) && "127.0.0.1".equals(uri.getHost());
        if (!"https".equals(uri.getScheme()) && !loopback) {
            throw new IOException("Only https connections are allowed: " + uri);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
        conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        // A redirect comes back to AppAuth as a response and is not followed to a URI this check
        // has not seen.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
