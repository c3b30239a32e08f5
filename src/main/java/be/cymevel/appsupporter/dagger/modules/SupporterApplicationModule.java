/*
 * Declares the Dagger bindings for the supporter app: named strings for the server address and API
 * path, a base URL and a service configuration built from those strings, the application context,
 * preferences, the auth configuration, the standard service, and four Retrofit interfaces. The
 * domain and name strings feed the derived URL and the configuration. The context feeds the
 * preferences, the auth configuration and the service. No method here carries a scope annotation,
 * so Dagger runs the method again for every injection that asks for its type.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.SupporterStandardService;
import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.retrofit.B2CContestApi;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.preferences.StandardPreferences;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class SupporterApplicationModule
{

    @Provides
    @Named("domainUrl")
    String provideDomainUrl()
    {
        // The JVM system property supporter.domainUrl replaces this address when set. When it is
        // unset, the default is used, which ends in a slash that provideBaseApiUrl later trims.
        return System.getProperty("supporter.domainUrl", "https://supporter-api.example/");
    }

    @Provides
    @Named("apiPrefix")
    String provideApiPrefix()
    {
        return "B2C";
    }

    @Provides
    @Named("apiName")
    String provideApiName()
    {
        return "/api";
    }

    @Provides
    @Named("apiBaseUrl")
    String provideBaseApiUrl(@Named("domainUrl") String domainUrl, @Named("apiName") String apiName)
    {
        String base = domainUrl.endsWith("/") && apiName.startsWith("/")
                ? domainUrl.substring(0, domainUrl.length() - 1) : domainUrl;
        return base + apiName + "/";
    }

    @Provides
    @Named("cashlessApiUrl")
    String provideCashlessApiUrl()
    {
        // The supporter.cashlessApiUrl system property overrides this value. Unlike the base URL,
        // it is returned as given, with no slash handling.
        return System.getProperty("supporter.cashlessApiUrl", "https://payments.example/api/");
    }

    @Provides
    StandardServiceConfiguration standardServiceConfiguration(@Named("domainUrl") String domainUrl,
                                                              @Named("apiName") String apiName,
                                                              @Named("apiPrefix") String apiPrefix)
    {
        // Takes the raw domain and API name, not the joined apiBaseUrl, so the slash trimming in
        // provideBaseApiUrl does not apply to this configuration.
        return new StandardServiceConfiguration(domainUrl, apiName, apiPrefix);
    }

    @Provides
    Context providerContext(SupporterApplication app)
    {
        // Hands dependents the application context rather than the app object, so what they hold
        // is not tied to any activity.
        return app.getApplicationContext();
    }

    @Provides
    StandardPreferences provideStandardPreferences(Context context)
    {
        // Calls the sibling method directly instead of going through Dagger. A request for
        // StandardPreferences therefore gets its own new SupporterStandardPreferences.
        return provideSupporterStandardPreferences(context);
    }

    @Provides
    SupporterStandardPreferences provideSupporterStandardPreferences(Context context)
    {
        return new SupporterStandardPreferences(context);
    }

    @Provides
    Configuration provideConfiguration(Context context)
    {
        // Builds the auth settings from the raw resource auth_config through
        // Configuration.getInstance.
        return Configuration.getInstance(context, R.raw.auth_config);
    }

    @Provides
    SupporterStandardService provideSupporterStandardService(Context context,
                                                             StandardServiceConfiguration standardServiceConfiguration,
                                                             AuthStateManager authStateManager,
                                                             VolleyManager volleyManager)
    {
        return new SupporterStandardService(context, standardServiceConfiguration, authStateManager, volleyManager);
    }

    @Provides
    B2CAccountApi provideB2CAccountApi(Retrofit retrofit)
    {
        // Retrofit builds an implementation of the interface from its annotations. Each of the
        // four API methods uses the Retrofit bound in the graph, so all four share its settings.
        return retrofit.create(B2CAccountApi.class);
    }

    @Provides
    B2CPixApi providePixService(Retrofit retrofit)
    {
        return retrofit.create(B2CPixApi.class);
    }

    @Provides
    B2CContestApi provideContest(Retrofit retrofit)
    {
        return retrofit.create(B2CContestApi.class);
    }

    @Provides
    B2CNotificationApi provideNotificationApi(Retrofit retrofit)
    {
        return retrofit.create(B2CNotificationApi.class);
    }
}
