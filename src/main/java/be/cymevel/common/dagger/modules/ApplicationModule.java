/*
 * Dagger providers for JSON, OkHttp, Retrofit, the cashless API and store, AppAuth and language.
 * Gson feeds the converter factory, and the interceptors and token authenticator build one
 * OkHttpClient. Both Retrofit instances and the Volley manager use that client. The
 * AuthStateManager passed to the interceptors, the authenticator and the service configuration
 * comes from the app-wide getInstance. Cached fields make the Volley manager and cashless store
 * one per module instance.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.appauth.HttpConnectionBuilder;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.dagger.okhttp.ApiInterceptors;
import be.cymevel.common.dagger.okhttp.TokenRefreshAuthenticator;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.language.StandardLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;
import be.melnenix.oauthlibrary.volley.VolleyManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network, sign-in and storage bindings shared by the app. The component is unscoped, so the
 * providers whose object must be shared (the Volley manager, the cashless store, the auth state
 * manager) hand out one instance themselves.
 */
@Module
public class ApplicationModule {

    /**
     * Created on first request and reused; null until then.
     */
    private VolleyManager mVolleyManager;
    private CashlessPreference mCashlessPreference;

    @Provides
    Gson provideGson() {
        // Same Gson as the Volley parsers, so Retrofit and Volley map JSON alike.
        return StandardGsonParser.getGson();
    }

    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * The access-token interceptor compares hosts against domainUrl, so that URL decides which
     * requests carry the token.
     */
    @Provides
    Iterable<Interceptor> provideInterceptors(@Named("domainUrl") String domainUrl, AuthStateManager authStateManager, AbstractLanguage language) {
        return ApiInterceptors.create(domainUrl, authStateManager, language);
    }

    /**
     * OkHttp calls the authenticator on a 401 response to let it retry with a refreshed token.
     */
    @Provides
    Authenticator provideAuthenticator(@Named("domainUrl") String domainUrl, AuthorizationService authorizationService,
                                       AuthStateManager authStateManager, Configuration configuration) {
        return new TokenRefreshAuthenticator(domainUrl, authorizationService, authStateManager, configuration);
    }

    @Provides
    OkHttpClient provideOkHttpClient(Authenticator authenticator, Iterable<Interceptor> interceptors) {
        // Interceptors are added in iteration order: language, user agent, then access token, as
        // ApiInterceptors lists them.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().authenticator(authenticator);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * A new Retrofit on each call, sharing the given client and converter.
     */
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, @Named("apiBaseUrl") String baseUrl, GsonConverterFactory gsonConverterFactory) {
        // Callbacks on the main thread, as Retrofit does by itself on a device (not on a plain JVM).
        return new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl).addConverterFactory(gsonConverterFactory)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }

    @Provides
    @Named("cashless")
    Retrofit provideCashlessRetrofit(OkHttpClient okHttpClient, @Named("cashlessApiUrl") String baseUrl, GsonConverterFactory gsonConverterFactory) {
        // Same client and interceptors as the main API; requests to the cashless host get no
        // access token because its host differs from domainUrl's.
        return provideRetrofit(okHttpClient, baseUrl, gsonConverterFactory);
    }

    @Provides
    CashlessApi provideCashlessApi(@Named("cashless") Retrofit retrofit) {
        // Dagger picks the cashless-named Retrofit here, so CashlessApi paths resolve against the
        // cashless base URL.
        return retrofit.create(CashlessApi.class);
    }

    @Provides
    CashlessPreference provideCashlessPreferences(StandardPreferences preferences, Gson gson) {
        // One store per module instance, so every consumer reads and writes the same cards object.
        if (mCashlessPreference == null) {
            mCashlessPreference = new CashlessPreference(preferences, gson);
        }
        return mCashlessPreference;
    }

    @Provides
    BrowserMatcher provideBrowserMatcher() {
        // Lets AppAuth open the sign-in page in any installed browser.
        return AnyBrowserMatcher.INSTANCE;
    }

    @Provides
    ConnectionBuilder provideConnectionBuilder() {
        return new HttpConnectionBuilder();
    }

    @Provides
    AppAuthConfiguration provideAppAuthConfiguration(BrowserMatcher browserMatcher, ConnectionBuilder connectionBuilder) {
        // A plain http issuer is taken only on this machine (the sign-in stand-in), as HttpConnectionBuilder allows.
        return new AppAuthConfiguration.Builder().setBrowserMatcher(browserMatcher).setConnectionBuilder(connectionBuilder)
                .setSkipIssuerHttpsCheck(System.getProperty("supporter.authIssuer", "").startsWith("http://127.0.0.1")).build();
    }

    @Provides
    AuthorizationService provideAuthorizationService(Context context, AppAuthConfiguration appAuthConfiguration) {
        return new AuthorizationService(context, appAuthConfiguration);
    }

    @Provides
    AuthStateManager provideAuthStateManager(Context context) {
        // Delegates to the app-wide singleton, so every injection point shares one auth state.
        return AuthStateManager.getInstance(context);
    }

    /**
     * The issuer's endpoints as the current sign-in found them; null (refused by the factory) before
     * any sign-in.
     */
    @Provides
    AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration(AuthStateManager authStateManager) {
        return authStateManager.getCurrent().getAuthorizationServiceConfiguration();
    }

    @Provides
    AbstractLanguage provideLanguage(Context context, StandardPreferences preferences) {
        // The language constructor may throw any exception; it is rethrown unchecked so the
        // provider needs no throws clause.
        try {
            return new StandardLanguage(context, preferences);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Provides
    VolleyManager provideVolleyManager(Context context, OkHttpClient okHttpClient) {
        // Created once per module so all Volley requests share one queue manager built on the
        // shared OkHttp client.
        if (mVolleyManager == null) {
            mVolleyManager = new VolleyManager(context, okHttpClient);
        }
        return mVolleyManager;
    }
}
