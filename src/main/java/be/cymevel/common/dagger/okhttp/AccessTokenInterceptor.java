/*
 * Adds an Authorization header to each outgoing OkHttp request, using the token held in an AppAuth
 * AuthState. A request passes through unchanged when there is no state or no token response yet.
 */
package be.cymevel.common.dagger.okhttp;

import java.io.IOException;

import net.openid.appauth.AuthState;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AccessTokenInterceptor implements Interceptor {

    AuthState authState;

    public AccessTokenInterceptor() {
        this(null);
    }

    public AccessTokenInterceptor(AuthState authState) {
        this.authState = authState;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newReq = chain.request().newBuilder();
        if (authState != null && authState.getLastTokenResponse() != null) {
            // The header value is the token type, a space, then the access token, such as "Bearer
            // abc". header() replaces any Authorization value the request already carried.
            newReq.header("Authorization", authState.getLastTokenResponse().tokenType + " " + authState.getAccessToken());
        }
        return chain.proceed(newReq.build());
    }
}
