package be.cymevel.common.dagger.okhttp;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.language.AbstractLanguage;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The interceptors of the app's OkHttp clients: the chosen language as Accept-Language, the
 * platform's User-Agent, and the current access token on requests to the API host.
 */
public final class ApiInterceptors {

    private ApiInterceptors() {
    }

    public static List<Interceptor> create(String domainUrl, final AuthStateManager authStateManager, final AbstractLanguage language) {
        final String apiHost = HttpUrl.get(domainUrl).host();
        Interceptor languageInterceptor = chain -> {
            String code = language.getConfiguredLanguageCode();
            Request request = chain.request();
            return chain.proceed(code == null ? request : request.newBuilder().header("Accept-Language", code).build());
        };
        Interceptor userAgentInterceptor = chain -> {
            String userAgent = System.getProperty("http.agent");
            Request request = chain.request();
            return chain.proceed(userAgent == null ? request : request.newBuilder().header("User-Agent", userAgent).build());
        };
        // The token goes to the API host only, never to other hosts (cashless, blob storage).
        Interceptor accessTokenInterceptor = chain -> apiHost.equals(chain.request().url().host())
                ? new AccessTokenInterceptor(authStateManager.getCurrent()).intercept(chain)
                : chain.proceed(chain.request());
        return Arrays.asList(languageInterceptor, userAgentInterceptor, accessTokenInterceptor);
    }
}
