package be.cymevel.common.dagger.okhttp;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 from the API host by refreshing the access token once with the refresh token and
 * repeating the request with the new token. Gives up (the 401 reaches the caller) when the request
 * was already a retry, when there is no refresh token or when the refresh fails. Runs on OkHttp's
 * threads and waits there for AppAuth, whose answer arrives on the main thread.
 */
public class TokenRefreshAuthenticator implements Authenticator {

    private static final long REFRESH_TIMEOUT_SECONDS = 30;

    private final String mApiHost;
    private final AuthorizationService mAuthorizationService;
    private final AuthStateManager mAuthStateManager;
    private final Configuration mConfiguration;

    public TokenRefreshAuthenticator(String domainUrl, AuthorizationService authorizationService,
                                     AuthStateManager authStateManager, Configuration configuration) {
        mApiHost = HttpUrl.get(domainUrl).host();
        mAuthorizationService = authorizationService;
        mAuthStateManager = authStateManager;
        mConfiguration = configuration;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (response.priorResponse() != null || !mApiHost.equals(response.request().url().host())) {
            return null;
        }
        AuthState state = mAuthStateManager.getCurrent();
        AuthorizationServiceConfiguration serviceConfiguration = state.getAuthorizationServiceConfiguration();
        if (state.getRefreshToken() == null || serviceConfiguration == null) {
            return null;
        }
        TokenRequest refreshRequest = new TokenRequest.Builder(serviceConfiguration, mConfiguration.getClientId())
                .setRefreshToken(state.getRefreshToken())
                .build();
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean refreshed = new AtomicBoolean();
        mAuthorizationService.performTokenRequest(refreshRequest, (tokenResponse, ex) -> {
            mAuthStateManager.updateAfterTokenResponse(tokenResponse, ex);
            refreshed.set(tokenResponse != null);
            done.countDown();
        });
        try {
            if (!done.await(REFRESH_TIMEOUT_SECONDS, TimeUnit.SECONDS) || !refreshed.get()) {
                return null;
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return null;
        }
        AuthState fresh = mAuthStateManager.getCurrent();
        return response.request().newBuilder()
                .header("Authorization", fresh.getLastTokenResponse().tokenType + " " + fresh.getAccessToken())
                .build();
    }
}
