/*
 * Builds and hands out the app's dependencies by hand. The Builder takes the SupporterApplication,
 * and the component keeps it together with one ApplicationModule and one
 * SupporterApplicationModule. Private getters chain module provider calls into larger objects: the
 * OkHttp client, two Retrofit instances, the typed API clients and the standard service. Injecting
 * the application gives it a language, preferences, a standard service and a dispatcher whose
 * class-keyed map points at 38 factory providers set up in initialize. When a screen is
 * dispatched, its factory creates a per-screen subcomponent with a fresh NetworkModule and/or
 * PixModule, which sets the screen's members by calling back into the outer getters; no getter
 * stores its result, so each request reruns its provider chain.
 */
package be.cymevel.appsupporter.dagger.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.SupporterApplication_MembersInjector;
import be.cymevel.appsupporter.api.SupporterStandardService;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributAddressActivityInjector.AddressActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributLedboardFragmentInjector.LedBoardFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributMobilePostcardFragmentInjector.MobilePostcardFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributPixShareFragmentInjector.PixShareFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributPixTosFragmentInjector.PixTosFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributShowPreviewFragmentInjector.ShowPreviewFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeAlbumActivityInjector.AlbumActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeAlbumCollectionActivityInjector.AlbumCollectionActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeCreateNewAccountActivityInjector.CreateNewAccountActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeHackSchemeSplashActivityInjector.HackSchemeSplashActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeLeagueActivityInjector.LeagueActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeListPlayerActivityForResultActivity.ListPlayerActivityForResultActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeListPlayerActivityInjector.ListPlayerActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeMatchActivityInjector.MatchActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeNetworkActivityInjector.NetworkActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributePicturesActivityInjector.PicturesActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributePixShareActivityInjector.PixShareActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributePixTosActivityInjector.PixTosActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributePrognosticResultActivityInjector.PrognosticResultActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributePrognosticsActivityInjector.PrognosticsActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeRankingUsersActivityInjector.RankingUsersActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeRatingActivityInjector.RatingActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule_ContributeUserProfileActivityInjector.UserProfileActivitySubcomponent;
import be.cymevel.appsupporter.dagger.modules.PixModule;
import be.cymevel.appsupporter.dagger.modules.PixModule_ProvideCountriesServiceFactory;
import be.cymevel.appsupporter.dagger.modules.PixModule_ProvideHttpRequestServiceFactory;
import be.cymevel.appsupporter.dagger.modules.PixModule_ProvideUriPictureServiceFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideApiNameFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideApiPrefixFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideB2CAccountApiFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideBaseApiUrlFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideCashlessApiUrlFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideConfigurationFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideContestFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideDomainUrlFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideNotificationApiFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvidePixServiceFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideStandardPreferencesFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProvideSupporterStandardServiceFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_ProviderContextFactory;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule_StandardServiceConfigurationFactory;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.features.albums.AlbumCollectionActivity;
import be.cymevel.appsupporter.features.albums.album.AlbumActivity;
import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import be.cymevel.appsupporter.features.cashless.CashlessActivity;
import be.cymevel.appsupporter.features.cashless.CashlessActivity_MembersInjector;
import be.cymevel.appsupporter.features.cashless.CashlessFragment;
import be.cymevel.appsupporter.features.cashless.CashlessFragment_MembersInjector;
import be.cymevel.appsupporter.features.cashless.CashlessNewActivity;
import be.cymevel.appsupporter.features.cashless.CashlessNewActivity_MembersInjector;
import be.cymevel.appsupporter.features.cashless.CashlessNewFragment;
import be.cymevel.appsupporter.features.cashless.CashlessNewFragment_MembersInjector;
import be.cymevel.appsupporter.features.contest.ContestActivity;
import be.cymevel.appsupporter.features.contest.ContestActivity_MembersInjector;
import be.cymevel.appsupporter.features.contest.ContestFragment;
import be.cymevel.appsupporter.features.contest.ContestFragment_MembersInjector;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.home.HomeActivity_MembersInjector;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.home.HomeFragment_MembersInjector;
import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivityForResultActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.login.LoginActivity_MembersInjector;
import be.cymevel.appsupporter.features.login.LogoutActivity;
import be.cymevel.appsupporter.features.login.LogoutActivity_MembersInjector;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity_MembersInjector;
import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.appsupporter.features.news.NewsActivity;
import be.cymevel.appsupporter.features.pix.PixShareActivity;
import be.cymevel.appsupporter.features.pix.PixShareActivity_MembersInjector;
import be.cymevel.appsupporter.features.pix.PixTosActivity;
import be.cymevel.appsupporter.features.pix.PixTosActivity_MembersInjector;
import be.cymevel.appsupporter.features.pix.fragments.LedBoardFragment;
import be.cymevel.appsupporter.features.pix.fragments.LedBoardFragment_MembersInjector;
import be.cymevel.appsupporter.features.pix.fragments.MobilePostcardFragment;
import be.cymevel.appsupporter.features.pix.fragments.MobilePostcardFragment_MembersInjector;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment_MembersInjector;
import be.cymevel.appsupporter.features.pix.fragments.PixTosFragment;
import be.cymevel.appsupporter.features.pix.fragments.PixTosFragment_MembersInjector;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment_MembersInjector;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticsActivity;
import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.appsupporter.features.rating.RatingActivity;
import be.cymevel.appsupporter.features.rating.manofmatch.ManOfMatchActivity;
import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.appsupporter.features.splash.HackSchemeSplashActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.appsupporter.features.splash.SplashActivity_MembersInjector;
import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.retrofit.B2CContestApi;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.service.ICountriesService;
import be.cymevel.appsupporter.service.IUriPictureService;
import be.cymevel.appsupporter.service.http.IHttpRequestService;
import be.cymevel.appsupporter.utils.picker.address.AddressActivity;
import be.cymevel.appsupporter.utils.picker.address.AddressActivity_MembersInjector;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.dagger.modules.ApplicationModule;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAppAuthConfigurationFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthStateManagerFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthenticatorFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthorizationServiceFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideBrowserMatcherFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessApiFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessPreferencesFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessRetrofitFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideConnectionBuilderFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideGsonConverterFactoryFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideGsonFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideInterceptorsFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideLanguageFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideOkHttpClientFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideRetrofitFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideVolleyManagerFactory;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.modules.NetworkModule_ProvideBusWrapperFactory;
import be.cymevel.common.dagger.modules.NetworkModule_ProvideNetworkEventsFactory;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.ui.abstracts.NetworkActivity;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the two application-level modules and the application object for its whole life and builds
 * nothing ahead of time except the 38 factory providers; every other object is assembled when
 * asked for. The inner classes are non-static, so each subcomponent and factory reaches the outer
 * modules, seedInstance and private getters directly without being handed them. The class-wide
 * unchecked and rawtypes suppression covers the raw Provider casts made when the typed factory
 * providers are put into the shared injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSupporterApplicationComponent implements SupporterApplicationComponent {
  // Module behind the shared networking, auth, Gson, language and cashless providers;
  // Builder.build creates it fresh, and every ApplicationModule_* call in this class passes this
  // one instance as its first argument, so swapping the module here changes all of those objects
  // at once.
  private final ApplicationModule applicationModule;

  // Module behind the app-specific values: context, preferences, domain and API URLs, API name and
  // prefix, OAuth configuration and the typed Retrofit APIs. Every SupporterApplicationModule_*
  // call in this class passes this instance as its first argument, including the calls made from
  // the inner subcomponents.
  private final SupporterApplicationModule supporterApplicationModule;

  // The application object given to Builder.seedInstance; it is the second argument to
  // providerContext, so every Context resolved in this class, in the outer getContext and in the
  // inner copies alike, is derived from this one application.
  private final SupporterApplication seedInstance;

  // First of 38 providers, one per injectable activity or fragment type. They are non-final
  // because initialize, not the constructor body, assigns them, and they are read only when the
  // dispatch map is built, so no injection may happen before initialize has returned.
  private Provider<NetworkActivitySubcomponent.Factory> networkActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<PrognosticResultActivitySubcomponent.Factory> prognosticResultActivitySubcomponentFactoryProvider;

  private Provider<CashlessActivitySubcomponent.Factory> cashlessActivitySubcomponentFactoryProvider;

  private Provider<CashlessFragmentSubcomponent.Factory> cashlessFragmentSubcomponentFactoryProvider;

  private Provider<CashlessNewActivitySubcomponent.Factory> cashlessNewActivitySubcomponentFactoryProvider;

  private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<CashlessNewFragmentSubcomponent.Factory> cashlessNewFragmentSubcomponentFactoryProvider;

  private Provider<ContestActivitySubcomponent.Factory> contestActivitySubcomponentFactoryProvider;

  private Provider<ContestFragmentSubcomponent.Factory> contestFragmentSubcomponentFactoryProvider;

  private Provider<MatchActivitySubcomponent.Factory> matchActivitySubcomponentFactoryProvider;

  private Provider<RankingUsersActivitySubcomponent.Factory> rankingUsersActivitySubcomponentFactoryProvider;

  private Provider<LeagueActivitySubcomponent.Factory> leagueActivitySubcomponentFactoryProvider;

  private Provider<UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

  private Provider<ManOfMatchActivitySubcomponent.Factory> manOfMatchActivitySubcomponentFactoryProvider;

  private Provider<PrognosticsActivitySubcomponent.Factory> prognosticsActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<PicturesActivitySubcomponent.Factory> picturesActivitySubcomponentFactoryProvider;

  private Provider<StadiumMapActivitySubcomponent.Factory> stadiumMapActivitySubcomponentFactoryProvider;

  private Provider<AlbumCollectionActivitySubcomponent.Factory> albumCollectionActivitySubcomponentFactoryProvider;

  // Leads to the subcomponent with the widest set of members; its factory, like the other activity
  // factories that take a NetworkModule, builds a new module per HomeActivity instance.
  private Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<CreateNewAccountActivitySubcomponent.Factory> createNewAccountActivitySubcomponentFactoryProvider;

  private Provider<LogoutActivitySubcomponent.Factory> logoutActivitySubcomponentFactoryProvider;

  private Provider<HackSchemeSplashActivitySubcomponent.Factory> hackSchemeSplashActivitySubcomponentFactoryProvider;

  private Provider<NewsActivitySubcomponent.Factory> newsActivitySubcomponentFactoryProvider;

  private Provider<AlbumActivitySubcomponent.Factory> albumActivitySubcomponentFactoryProvider;

  private Provider<ListPlayerActivitySubcomponent.Factory> listPlayerActivitySubcomponentFactoryProvider;

  private Provider<ListPlayerActivityForResultActivitySubcomponent.Factory> listPlayerActivityForResultActivitySubcomponentFactoryProvider;

  // Unlike the activity providers above it, this one leads to a subcomponent that carries a
  // PixModule rather than a NetworkModule and sets none of the shared network members.
  private Provider<AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<PixShareActivitySubcomponent.Factory> pixShareActivitySubcomponentFactoryProvider;

  private Provider<PixTosActivitySubcomponent.Factory> pixTosActivitySubcomponentFactoryProvider;

  // The fragment providers go into the same map as the activity providers; a fragment's
  // subcomponent is reached through a Fragment dispatcher built from that one map, keyed by the
  // fragment's class.
  private Provider<PixShareFragmentSubcomponent.Factory> pixShareFragmentSubcomponentFactoryProvider;

  private Provider<PixTosFragmentSubcomponent.Factory> pixTosFragmentSubcomponentFactoryProvider;

  private Provider<LedBoardFragmentSubcomponent.Factory> ledBoardFragmentSubcomponentFactoryProvider;

  private Provider<MobilePostcardFragmentSubcomponent.Factory> mobilePostcardFragmentSubcomponentFactoryProvider;

  private Provider<ShowPreviewFragmentSubcomponent.Factory> showPreviewFragmentSubcomponentFactoryProvider;

  // Stores the modules and the application before calling initialize, because the factories that
  // initialize wires up later read these fields through the enclosing instance. The parameters are
  // taken as given with no null check here; Builder.build, the only caller, supplies new modules
  // and has already checked the application.
  private DaggerSupporterApplicationComponent(ApplicationModule applicationModuleParam,
      SupporterApplicationModule supporterApplicationModuleParam, SupporterApplication seedInstance) {
    this.seedInstance = seedInstance;
    this.supporterApplicationModule = supporterApplicationModuleParam;
    this.applicationModule = applicationModuleParam;
    // Runs last so the final fields are set first; it only creates provider objects and calls no
    // module provider, so building the component does not yet touch preferences, auth state or the
    // network stack.
    initialize(applicationModuleParam, supporterApplicationModuleParam, seedInstance);

  }

  // Entry point for creating the component: call seedInstance with the application, then build;
  // build throws an IllegalStateException if seedInstance was never called.
  public static SupporterApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Resolves the Context from the seeded application through the supporter module on each call.
  // Many getters below start here, and inner classes that declare no getContext of their own also
  // resolve to this method.
  private Context getContext() {
    return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
  }

  // Reads standard preferences through the supporter module for the app Context.
  // getAbstractLanguage and getCashlessPreference call it too, so one application injection asks
  // the module for preferences twice: once inside the language lookup and once for the preferences
  // member itself.
  private StandardPreferences getStandardPreferences() {
    return SupporterApplicationModule_ProvideStandardPreferencesFactory.provideStandardPreferences(supporterApplicationModule, getContext());
  }

  // Language comes from the common module using the Context and standard preferences; the
  // preferences are fetched anew for this call and are not the same request as any other getter's.
  private AbstractLanguage getAbstractLanguage() {
    return ApplicationModule_ProvideLanguageFactory.provideLanguage(applicationModule, getContext(), getStandardPreferences());
  }

  // Combines the domain URL, API name and API prefix, each read from the supporter module at this
  // moment, into the configuration handed to the standard service; how the three values are joined
  // is decided inside the module.
  private StandardServiceConfiguration getStandardServiceConfiguration() {
    return SupporterApplicationModule_StandardServiceConfigurationFactory.standardServiceConfiguration(supporterApplicationModule, SupporterApplicationModule_ProvideDomainUrlFactory.provideDomainUrl(supporterApplicationModule), SupporterApplicationModule_ProvideApiNameFactory.provideApiName(supporterApplicationModule), SupporterApplicationModule_ProvideApiPrefixFactory.provideApiPrefix(supporterApplicationModule));
  }

  // Asks the common module for the auth state manager for the app Context on each call. It feeds
  // the authenticator, the interceptors, the standard service and the supporter base activities,
  // so a single screen injection reaches this method several times; whether those calls yield one
  // shared manager is decided by the module, not by this class.
  private AuthStateManager getAuthStateManager() {
    return ApplicationModule_ProvideAuthStateManagerFactory.provideAuthStateManager(applicationModule, getContext());
  }

  // Pairs a browser matcher with a connection builder into the AppAuth configuration;
  // LoginActivity receives one of these directly, and getAuthorizationService builds on another.
  private AppAuthConfiguration getAppAuthConfiguration() {
    return ApplicationModule_ProvideAppAuthConfigurationFactory.provideAppAuthConfiguration(applicationModule, ApplicationModule_ProvideBrowserMatcherFactory.provideBrowserMatcher(applicationModule), ApplicationModule_ProvideConnectionBuilderFactory.provideConnectionBuilder(applicationModule));
  }

  // Creates the AppAuth authorization service from the Context and a newly assembled AppAuth
  // configuration; in this class only getAuthenticator consumes it.
  private AuthorizationService getAuthorizationService() {
    return ApplicationModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(applicationModule, getContext(), getAppAuthConfiguration());
  }

  // OAuth configuration read through the supporter module for the app Context; the authenticator
  // here and the Login and Logout subcomponents take it, the latter two through their own
  // identical getters.
  private Configuration getConfiguration() {
    return SupporterApplicationModule_ProvideConfigurationFactory.provideConfiguration(supporterApplicationModule, getContext());
  }

  // Builds the OkHttp authenticator from the domain URL, an authorization service, the auth state
  // manager and the OAuth configuration; each call therefore also assembles a new AppAuth
  // configuration and authorization service on the way.
  private Authenticator getAuthenticator() {
    return ApplicationModule_ProvideAuthenticatorFactory.provideAuthenticator(applicationModule, SupporterApplicationModule_ProvideDomainUrlFactory.provideDomainUrl(supporterApplicationModule), getAuthorizationService(), getAuthStateManager(), getConfiguration());
  }

  // Interceptors come from the common module using the domain URL, the auth state manager and the
  // language; the language lookup in turn requests standard preferences, so each call reaches the
  // preferences provider once.
  private Iterable<Interceptor> getIterableOfInterceptor() {
    return ApplicationModule_ProvideInterceptorsFactory.provideInterceptors(applicationModule, SupporterApplicationModule_ProvideDomainUrlFactory.provideDomainUrl(supporterApplicationModule), getAuthStateManager(), getAbstractLanguage());
  }

  // Joins the authenticator and interceptors into a client; each call makes two auth state manager
  // requests, one per argument. Both Retrofit getters and the Volley manager call this, and
  // nothing is cached, so for example one HomeActivity injection reaches it four times: through
  // the pix, contest and notification APIs via getRetrofit and through the cashless API via
  // getNamedRetrofit.
  private OkHttpClient getOkHttpClient() {
    return ApplicationModule_ProvideOkHttpClientFactory.provideOkHttpClient(applicationModule, getAuthenticator(), getIterableOfInterceptor());
  }

  // Wraps an OkHttp client into the Volley manager for the app Context, so the Volley side is
  // built from the same authenticator and interceptor chain as the Retrofit side.
  private VolleyManager getVolleyManager() {
    return ApplicationModule_ProvideVolleyManagerFactory.provideVolleyManager(applicationModule, getContext(), getOkHttpClient());
  }

  // Assembles the standard service from the Context, the URL configuration, the auth state manager
  // and the Volley manager. Resolving it walks the whole client chain, so the auth state manager
  // is requested three times for this one service: once directly, then once each for the
  // authenticator and the interceptors inside the Volley manager's client.
  private SupporterStandardService getSupporterStandardService() {
    return SupporterApplicationModule_ProvideSupporterStandardServiceFactory.provideSupporterStandardService(supporterApplicationModule, getContext(), getStandardServiceConfiguration(), getAuthStateManager(), getVolleyManager());
  }

  // Maps each of the 38 injectable classes to its factory provider. It is rebuilt on each call and
  // reads the provider fields at that moment, so it depends on initialize having run. The raw
  // Provider casts adapt each typed provider to the shared value type, which the class-level
  // suppression allows.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The capacity 38 equals the number of put calls; adding a screen means a new field, a
    // provider in initialize, a put here and a matching count. Keys are distinct classes, so no
    // entry overwrites another.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38).put(NetworkActivity.class, (Provider) networkActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PrognosticResultActivity.class, (Provider) prognosticResultActivitySubcomponentFactoryProvider).put(CashlessActivity.class, (Provider) cashlessActivitySubcomponentFactoryProvider).put(CashlessFragment.class, (Provider) cashlessFragmentSubcomponentFactoryProvider).put(CashlessNewActivity.class, (Provider) cashlessNewActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(CashlessNewFragment.class, (Provider) cashlessNewFragmentSubcomponentFactoryProvider).put(ContestActivity.class, (Provider) contestActivitySubcomponentFactoryProvider).put(ContestFragment.class, (Provider) contestFragmentSubcomponentFactoryProvider).put(MatchActivity.class, (Provider) matchActivitySubcomponentFactoryProvider).put(RankingUsersActivity.class, (Provider) rankingUsersActivitySubcomponentFactoryProvider).put(LeagueActivity.class, (Provider) leagueActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(ManOfMatchActivity.class, (Provider) manOfMatchActivitySubcomponentFactoryProvider).put(PrognosticsActivity.class, (Provider) prognosticsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PicturesActivity.class, (Provider) picturesActivitySubcomponentFactoryProvider).put(StadiumMapActivity.class, (Provider) stadiumMapActivitySubcomponentFactoryProvider).put(AlbumCollectionActivity.class, (Provider) albumCollectionActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreateNewAccountActivity.class, (Provider) createNewAccountActivitySubcomponentFactoryProvider).put(LogoutActivity.class, (Provider) logoutActivitySubcomponentFactoryProvider).put(HackSchemeSplashActivity.class, (Provider) hackSchemeSplashActivitySubcomponentFactoryProvider).put(NewsActivity.class, (Provider) newsActivitySubcomponentFactoryProvider).put(AlbumActivity.class, (Provider) albumActivitySubcomponentFactoryProvider).put(ListPlayerActivity.class, (Provider) listPlayerActivitySubcomponentFactoryProvider).put(ListPlayerActivityForResultActivity.class, (Provider) listPlayerActivityForResultActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider).put(PixShareActivity.class, (Provider) pixShareActivitySubcomponentFactoryProvider).put(PixTosActivity.class, (Provider) pixTosActivitySubcomponentFactoryProvider).put(PixShareFragment.class, (Provider) pixShareFragmentSubcomponentFactoryProvider).put(PixTosFragment.class, (Provider) pixTosFragmentSubcomponentFactoryProvider).put(LedBoardFragment.class, (Provider) ledBoardFragmentSubcomponentFactoryProvider).put(MobilePostcardFragment.class, (Provider) mobilePostcardFragmentSubcomponentFactoryProvider).put(ShowPreviewFragment.class, (Provider) showPreviewFragmentSubcomponentFactoryProvider).build();
  }

  // Wraps the class-keyed map and an empty second map into the activity dispatcher, so lookup
  // rests only on the classes listed. Lookup goes by the object's runtime class, so a subclass of
  // a listed type finds no factory unless it has its own entry.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Base URL for the main Retrofit, derived by the supporter module from the domain URL and the
  // API name; the cashless Retrofit takes a separate URL instead.
  private String getNamedString() {
    return SupporterApplicationModule_ProvideBaseApiUrlFactory.provideBaseApiUrl(supporterApplicationModule, SupporterApplicationModule_ProvideDomainUrlFactory.provideDomainUrl(supporterApplicationModule), SupporterApplicationModule_ProvideApiNameFactory.provideApiName(supporterApplicationModule));
  }

  // Gson converter built around a Gson obtained from the common module for this call; both
  // Retrofit getters use it, each through its own call here.
  private GsonConverterFactory getGsonConverterFactory() {
    return ApplicationModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(applicationModule, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  // Main Retrofit built from a new OkHttp client, the base URL and a Gson converter. The pix,
  // account, contest and notification APIs are all created from it, and each of their getters
  // builds a fresh one through here.
  private Retrofit getRetrofit() {
    return ApplicationModule_ProvideRetrofitFactory.provideRetrofit(applicationModule, getOkHttpClient(), getNamedString(), getGsonConverterFactory());
  }

  // Typed pix API created from a freshly assembled main Retrofit. Inner subcomponents that do not
  // declare getB2CPixApi resolve to this method, and those that do declare one repeat exactly this
  // call.
  private B2CPixApi getB2CPixApi() {
    return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
  }

  // Cashless preference store built from the standard preferences and a Gson; used by the
  // cashless, cashless-new and home fragments and by HomeActivity, and it needs none of the
  // network objects.
  private CashlessPreference getCashlessPreference() {
    return ApplicationModule_ProvideCashlessPreferencesFactory.provideCashlessPreferences(applicationModule, getStandardPreferences(), ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
  }

  // Second Retrofit, pointed at the cashless API URL from the supporter module, but with client
  // and converter built the same way as in getRetrofit; only getCashlessApi reads it.
  private Retrofit getNamedRetrofit() {
    return ApplicationModule_ProvideCashlessRetrofitFactory.provideCashlessRetrofit(applicationModule, getOkHttpClient(), SupporterApplicationModule_ProvideCashlessApiUrlFactory.provideCashlessApiUrl(supporterApplicationModule), getGsonConverterFactory());
  }

  // Cashless API bound to the cashless Retrofit, so its endpoints resolve against the cashless URL
  // rather than the main base URL.
  private CashlessApi getCashlessApi() {
    return ApplicationModule_ProvideCashlessApiFactory.provideCashlessApi(applicationModule, getNamedRetrofit());
  }

  // Account API created from the main Retrofit. HackSchemeSplashActivitySubcomponentImpl resolves
  // to this method; the splash, login and account-creation subcomponents declare their own
  // identical copies.
  private B2CAccountApi getB2CAccountApi() {
    return SupporterApplicationModule_ProvideB2CAccountApiFactory.provideB2CAccountApi(supporterApplicationModule, getRetrofit());
  }

  // Assigns the 38 factory providers. Each provider's get creates a new factory object, and each
  // factory creates a new subcomponent, plus new modules where it uses any, for every screen it
  // serves, so two screens never share a subcomponent.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final SupporterApplicationModule supporterApplicationModuleParam,
      final SupporterApplication seedInstance) {
    // Anonymous providers defer creating a factory until the dispatcher asks for one; the factory
    // classes are inner classes and so capture this component when created here.
    this.networkActivitySubcomponentFactoryProvider = new Provider<NetworkActivitySubcomponent.Factory>() {
      @Override
      public NetworkActivitySubcomponent.Factory get() {
        return new NetworkActivitySubcomponentFactory();
      }
    };;
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };;
    this.prognosticResultActivitySubcomponentFactoryProvider = new Provider<PrognosticResultActivitySubcomponent.Factory>() {
      @Override
      public PrognosticResultActivitySubcomponent.Factory get() {
        return new PrognosticResultActivitySubcomponentFactory();
      }
    };;
    this.cashlessActivitySubcomponentFactoryProvider = new Provider<CashlessActivitySubcomponent.Factory>() {
      @Override
      public CashlessActivitySubcomponent.Factory get() {
        return new CashlessActivitySubcomponentFactory();
      }
    };;
    this.cashlessFragmentSubcomponentFactoryProvider = new Provider<CashlessFragmentSubcomponent.Factory>() {
      @Override
      public CashlessFragmentSubcomponent.Factory get() {
        return new CashlessFragmentSubcomponentFactory();
      }
    };;
    this.cashlessNewActivitySubcomponentFactoryProvider = new Provider<CashlessNewActivitySubcomponent.Factory>() {
      @Override
      public CashlessNewActivitySubcomponent.Factory get() {
        return new CashlessNewActivitySubcomponentFactory();
      }
    };;
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };;
    // Fragment and activity providers are interleaved in this sequence; the order of assignment
    // has no effect because the map is built only after all of them are set.
    this.cashlessNewFragmentSubcomponentFactoryProvider = new Provider<CashlessNewFragmentSubcomponent.Factory>() {
      @Override
      public CashlessNewFragmentSubcomponent.Factory get() {
        return new CashlessNewFragmentSubcomponentFactory();
      }
    };;
    this.contestActivitySubcomponentFactoryProvider = new Provider<ContestActivitySubcomponent.Factory>() {
      @Override
      public ContestActivitySubcomponent.Factory get() {
        return new ContestActivitySubcomponentFactory();
      }
    };;
    this.contestFragmentSubcomponentFactoryProvider = new Provider<ContestFragmentSubcomponent.Factory>() {
      @Override
      public ContestFragmentSubcomponent.Factory get() {
        return new ContestFragmentSubcomponentFactory();
      }
    };;
    this.matchActivitySubcomponentFactoryProvider = new Provider<MatchActivitySubcomponent.Factory>() {
      @Override
      public MatchActivitySubcomponent.Factory get() {
        return new MatchActivitySubcomponentFactory();
      }
    };;
    this.rankingUsersActivitySubcomponentFactoryProvider = new Provider<RankingUsersActivitySubcomponent.Factory>() {
      @Override
      public RankingUsersActivitySubcomponent.Factory get() {
        return new RankingUsersActivitySubcomponentFactory();
      }
    };;
    this.leagueActivitySubcomponentFactoryProvider = new Provider<LeagueActivitySubcomponent.Factory>() {
      @Override
      public LeagueActivitySubcomponent.Factory get() {
        return new LeagueActivitySubcomponentFactory();
      }
    };;
    this.userProfileActivitySubcomponentFactoryProvider = new Provider<UserProfileActivitySubcomponent.Factory>() {
      @Override
      public UserProfileActivitySubcomponent.Factory get() {
        return new UserProfileActivitySubcomponentFactory();
      }
    };;
    this.manOfMatchActivitySubcomponentFactoryProvider = new Provider<ManOfMatchActivitySubcomponent.Factory>() {
      @Override
      public ManOfMatchActivitySubcomponent.Factory get() {
        return new ManOfMatchActivitySubcomponentFactory();
      }
    };;
    this.prognosticsActivitySubcomponentFactoryProvider = new Provider<PrognosticsActivitySubcomponent.Factory>() {
      @Override
      public PrognosticsActivitySubcomponent.Factory get() {
        return new PrognosticsActivitySubcomponentFactory();
      }
    };;
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };;
    this.picturesActivitySubcomponentFactoryProvider = new Provider<PicturesActivitySubcomponent.Factory>() {
      @Override
      public PicturesActivitySubcomponent.Factory get() {
        return new PicturesActivitySubcomponentFactory();
      }
    };;
    this.stadiumMapActivitySubcomponentFactoryProvider = new Provider<StadiumMapActivitySubcomponent.Factory>() {
      @Override
      public StadiumMapActivitySubcomponent.Factory get() {
        return new StadiumMapActivitySubcomponentFactory();
      }
    };;
    this.albumCollectionActivitySubcomponentFactoryProvider = new Provider<AlbumCollectionActivitySubcomponent.Factory>() {
      @Override
      public AlbumCollectionActivitySubcomponent.Factory get() {
        return new AlbumCollectionActivitySubcomponentFactory();
      }
    };;
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };;
    this.ratingActivitySubcomponentFactoryProvider = new Provider<RatingActivitySubcomponent.Factory>() {
      @Override
      public RatingActivitySubcomponent.Factory get() {
        return new RatingActivitySubcomponentFactory();
      }
    };;
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };;
    this.createNewAccountActivitySubcomponentFactoryProvider = new Provider<CreateNewAccountActivitySubcomponent.Factory>() {
      @Override
      public CreateNewAccountActivitySubcomponent.Factory get() {
        return new CreateNewAccountActivitySubcomponentFactory();
      }
    };;
    this.logoutActivitySubcomponentFactoryProvider = new Provider<LogoutActivitySubcomponent.Factory>() {
      @Override
      public LogoutActivitySubcomponent.Factory get() {
        return new LogoutActivitySubcomponentFactory();
      }
    };;
    this.hackSchemeSplashActivitySubcomponentFactoryProvider = new Provider<HackSchemeSplashActivitySubcomponent.Factory>() {
      @Override
      public HackSchemeSplashActivitySubcomponent.Factory get() {
        return new HackSchemeSplashActivitySubcomponentFactory();
      }
    };;
    this.newsActivitySubcomponentFactoryProvider = new Provider<NewsActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitySubcomponent.Factory get() {
        return new NewsActivitySubcomponentFactory();
      }
    };;
    this.albumActivitySubcomponentFactoryProvider = new Provider<AlbumActivitySubcomponent.Factory>() {
      @Override
      public AlbumActivitySubcomponent.Factory get() {
        return new AlbumActivitySubcomponentFactory();
      }
    };;
    this.listPlayerActivitySubcomponentFactoryProvider = new Provider<ListPlayerActivitySubcomponent.Factory>() {
      @Override
      public ListPlayerActivitySubcomponent.Factory get() {
        return new ListPlayerActivitySubcomponentFactory();
      }
    };;
    this.listPlayerActivityForResultActivitySubcomponentFactoryProvider = new Provider<ListPlayerActivityForResultActivitySubcomponent.Factory>() {
      @Override
      public ListPlayerActivityForResultActivitySubcomponent.Factory get() {
        return new ListPlayerActivityForResultActivitySubcomponentFactory();
      }
    };;
    // The address picker is the one activity whose factory supplies a PixModule instead of a
    // NetworkModule.
    this.addressActivitySubcomponentFactoryProvider = new Provider<AddressActivitySubcomponent.Factory>() {
      @Override
      public AddressActivitySubcomponent.Factory get() {
        return new AddressActivitySubcomponentFactory();
      }
    };;
    this.pixShareActivitySubcomponentFactoryProvider = new Provider<PixShareActivitySubcomponent.Factory>() {
      @Override
      public PixShareActivitySubcomponent.Factory get() {
        return new PixShareActivitySubcomponentFactory();
      }
    };;
    this.pixTosActivitySubcomponentFactoryProvider = new Provider<PixTosActivitySubcomponent.Factory>() {
      @Override
      public PixTosActivitySubcomponent.Factory get() {
        return new PixTosActivitySubcomponentFactory();
      }
    };;
    // The providers from here on lead to fragment factories: PixShare, LedBoard, MobilePostcard
    // and ShowPreview build a PixModule, while PixTos, like the cashless, home and contest
    // fragments above, takes no module.
    this.pixShareFragmentSubcomponentFactoryProvider = new Provider<PixShareFragmentSubcomponent.Factory>() {
      @Override
      public PixShareFragmentSubcomponent.Factory get() {
        return new PixShareFragmentSubcomponentFactory();
      }
    };;
    this.pixTosFragmentSubcomponentFactoryProvider = new Provider<PixTosFragmentSubcomponent.Factory>() {
      @Override
      public PixTosFragmentSubcomponent.Factory get() {
        return new PixTosFragmentSubcomponentFactory();
      }
    };;
    this.ledBoardFragmentSubcomponentFactoryProvider = new Provider<LedBoardFragmentSubcomponent.Factory>() {
      @Override
      public LedBoardFragmentSubcomponent.Factory get() {
        return new LedBoardFragmentSubcomponentFactory();
      }
    };;
    this.mobilePostcardFragmentSubcomponentFactoryProvider = new Provider<MobilePostcardFragmentSubcomponent.Factory>() {
      @Override
      public MobilePostcardFragmentSubcomponent.Factory get() {
        return new MobilePostcardFragmentSubcomponentFactory();
      }
    };;
    this.showPreviewFragmentSubcomponentFactoryProvider = new Provider<ShowPreviewFragmentSubcomponent.Factory>() {
      @Override
      public ShowPreviewFragmentSubcomponent.Factory get() {
        return new ShowPreviewFragmentSubcomponentFactory();
      }
    };;
  }

  // Public entry for injecting the application; it delegates to the private injector and drops the
  // returned instance, since the argument itself receives the members.
  @Override
  public void inject(SupporterApplication supporterApplication) {
    injectSupporterApplication(supporterApplication);
  }

  // Rejects a null module with a NullPointerException before creating the subcomponent; a new
  // subcomponent object is returned on each call.
  @Override
  public PixSubComponent plus(PixModule pixModule) {
    Preconditions.checkNotNull(pixModule);
    return new PixSubComponentImpl(pixModule);
  }

  // Same contract as the PixModule overload: a null NetworkModule throws before anything is built,
  // and each call returns a new subcomponent.
  @Override
  public NetworkSubComponent plus(NetworkModule networkModule) {
    Preconditions.checkNotNull(networkModule);
    return new NetworkSubComponentImpl(networkModule);
  }

  // Sets the application's language, preferences, standard service and activity dispatcher in that
  // order, each resolved right before its setter runs. The provider calls are separate, so the
  // preferences inside the language and the preferences member come from two distinct requests to
  // the module.
  private SupporterApplication injectSupporterApplication(SupporterApplication instance) {
    SupporterApplication_MembersInjector.injectMStandardLanguage(instance, getAbstractLanguage());
    SupporterApplication_MembersInjector.injectSupporterStandardPreferences(instance, getStandardPreferences());
    SupporterApplication_MembersInjector.injectMStandardService(instance, getSupporterStandardService());
    SupporterApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private final class PixSubComponentImpl implements PixSubComponent {
    private PixSubComponentImpl(PixModule pixModule) {

    }
  }

  private final class NetworkSubComponentImpl implements NetworkSubComponent {
    private NetworkSubComponentImpl(NetworkModule networkModule) {

    }
  }

  // Subcomponent for the base NetworkActivity entry; it keeps the NetworkModule its factory
  // created and relies on the outer getContext for network events.
  private final class NetworkActivitySubcomponentImpl implements NetworkActivitySubcomponent {
    private final NetworkModule networkModule;

    private NetworkActivitySubcomponentImpl(NetworkModule networkModuleParam,
        NetworkActivity activity) {
      this.networkModule = networkModuleParam;
    }

    /**
     * Network events for the application Context, not the activity, from this subcomponent's own
     * NetworkModule; getContext here is the outer method because this class declares none.
     */
    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(NetworkActivity activity) {
      injectNetworkActivity(activity);
    }

    /**
     * Sets the three NetworkActivity members: the bus wrapper and network events from this
     * subcomponent's module, and a newly built activity dispatcher from the outer map. The same
     * three calls open each NetworkModule-based activity injection below.
     */
    private NetworkActivity injectNetworkActivity(NetworkActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      return instance;
    }
  }

  // Splash subcomponent: beyond the shared members it supplies the account API and a Gson through
  // SplashActivity's own injector.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final NetworkModule networkModule;

    private SplashActivitySubcomponentImpl(NetworkModule networkModuleParam, SplashActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    /**
     * Local copy making the same call as the outer getB2CPixApi; either one rebuilds the main
     * Retrofit and its client.
     */
    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private B2CAccountApi getB2CAccountApi() {
      return SupporterApplicationModule_ProvideB2CAccountApiFactory.provideB2CAccountApi(supporterApplicationModule, getRetrofit());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Shared members first (NetworkActivity, then the drawer and supporter base members), then
     * SplashActivity's own account API and Gson.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      SplashActivity_MembersInjector.injectB2CAccountApi(instance, getB2CAccountApi());
      // Gson comes straight from the common module, so it is a separate request from the ones made
      // inside getRetrofit and getGsonConverterFactory.
      SplashActivity_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }
  }

  // Prognostic result subcomponent: shared members only, with getContext, getB2CPixApi and
  // getAuthStateManager resolved on the outer component.
  private final class PrognosticResultActivitySubcomponentImpl implements PrognosticResultActivitySubcomponent {
    private final NetworkModule networkModule;

    private PrognosticResultActivitySubcomponentImpl(NetworkModule networkModuleParam,
        PrognosticResultActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(PrognosticResultActivity activity) {
      injectPrognosticResultActivity(activity);
    }

    /**
     * One call builds one activity dispatcher (a 38-entry map), one main Retrofit with its client,
     * and requests the auth state manager three times: twice inside the client and once for the
     * base member.
     */
    private PrognosticResultActivity injectPrognosticResultActivity(PrognosticResultActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Cashless activity subcomponent: the shared members plus a Fragment dispatcher through which
  // the screen's fragments reach their own subcomponents.
  private final class CashlessActivitySubcomponentImpl implements CashlessActivitySubcomponent {
    private final NetworkModule networkModule;

    private CashlessActivitySubcomponentImpl(NetworkModule networkModuleParam,
        CashlessActivity activity) {
      this.networkModule = networkModuleParam;
    }

    /**
     * Same body as the outer getContext; it shadows that method inside this class, so
     * getNetworkEvents here goes through this copy with an identical result.
     */
    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    /**
     * Fragment dispatcher built from the same 38-entry map as the activity one, with an empty
     * second map; a fragment such as CashlessFragment is found by its class among the mixed
     * entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CashlessActivity activity) {
      injectCashlessActivity(activity);
    }

    private CashlessActivity injectCashlessActivity(CashlessActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      // Set after the shared members; it is a separate dispatcher object from the activity
      // dispatcher set above, even though both wrap maps with the same entries.
      CashlessActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Cashless fragment subcomponent: created without a module, taking the preference and the
  // cashless API from the outer getters.
  private final class CashlessFragmentSubcomponentImpl implements CashlessFragmentSubcomponent {
    private CashlessFragmentSubcomponentImpl(CashlessFragment fragment) {

    }

    @Override
    public void inject(CashlessFragment fragment) {
      injectCashlessFragment(fragment);
    }

    /**
     * The preference needs only standard preferences and Gson, while the API walks the cashless
     * Retrofit and its OkHttp chain, so only the second line reaches the network stack.
     */
    private CashlessFragment injectCashlessFragment(CashlessFragment instance) {
      CashlessFragment_MembersInjector.injectCashlessPreference(instance, getCashlessPreference());
      CashlessFragment_MembersInjector.injectCashlessApi(instance, getCashlessApi());
      return instance;
    }
  }

  // Cashless-new activity subcomponent: same members in the same order as the cashless activity,
  // with the Fragment dispatcher set through CashlessNewActivity's own injector.
  private final class CashlessNewActivitySubcomponentImpl implements CashlessNewActivitySubcomponent {
    private final NetworkModule networkModule;

    private CashlessNewActivitySubcomponentImpl(NetworkModule networkModuleParam,
        CashlessNewActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(CashlessNewActivity activity) {
      injectCashlessNewActivity(activity);
    }

    private CashlessNewActivity injectCashlessNewActivity(CashlessNewActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      CashlessNewActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Home fragment subcomponent: it receives only the cashless preference, so injecting it builds
  // no Retrofit or OkHttp client at all.
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectCashlessPreference(instance, getCashlessPreference());
      return instance;
    }
  }

  // Cashless-new fragment subcomponent: the same two members as CashlessFragment, set through this
  // fragment type's own injector.
  private final class CashlessNewFragmentSubcomponentImpl implements CashlessNewFragmentSubcomponent {
    private CashlessNewFragmentSubcomponentImpl(CashlessNewFragment fragment) {

    }

    @Override
    public void inject(CashlessNewFragment fragment) {
      injectCashlessNewFragment(fragment);
    }

    private CashlessNewFragment injectCashlessNewFragment(CashlessNewFragment instance) {
      CashlessNewFragment_MembersInjector.injectCashlessPreference(instance, getCashlessPreference());
      CashlessNewFragment_MembersInjector.injectCashlessApi(instance, getCashlessApi());
      return instance;
    }
  }

  // Contest activity subcomponent: the shared members plus a Fragment dispatcher, which is the
  // route by which ContestFragment reaches its subcomponent.
  private final class ContestActivitySubcomponentImpl implements ContestActivitySubcomponent {
    private final NetworkModule networkModule;

    private ContestActivitySubcomponentImpl(NetworkModule networkModuleParam, ContestActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(ContestActivity activity) {
      injectContestActivity(activity);
    }

    /**
     * Five shared members, then the Fragment dispatcher; the pix API here uses this class's local
     * getter, which makes the same call as the outer one.
     */
    private ContestActivity injectContestActivity(ContestActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      ContestActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Contest fragment subcomponent, created without a module; its one member comes from the outer
  // Retrofit chain.
  private final class ContestFragmentSubcomponentImpl implements ContestFragmentSubcomponent {
    private ContestFragmentSubcomponentImpl(ContestFragment fragment) {

    }

    /**
     * Contest API created by the supporter module on top of a newly assembled main Retrofit;
     * HomeActivity builds the same API through its own getter.
     */
    private B2CContestApi getB2CContestApi() {
      return SupporterApplicationModule_ProvideContestFactory.provideContest(supporterApplicationModule, getRetrofit());
    }

    @Override
    public void inject(ContestFragment fragment) {
      injectContestFragment(fragment);
    }

    private ContestFragment injectContestFragment(ContestFragment instance) {
      ContestFragment_MembersInjector.injectB2CContestApi(instance, getB2CContestApi());
      return instance;
    }
  }

  // Match subcomponent: the shared members only; nothing specific to MatchActivity is injected
  // through this class.
  private final class MatchActivitySubcomponentImpl implements MatchActivitySubcomponent {
    private final NetworkModule networkModule;

    private MatchActivitySubcomponentImpl(NetworkModule networkModuleParam, MatchActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(MatchActivity activity) {
      injectMatchActivity(activity);
    }

    private MatchActivity injectMatchActivity(MatchActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Ranking subcomponent: the five shared members and nothing else, with the pix API and auth
  // state taken from the outer getters.
  private final class RankingUsersActivitySubcomponentImpl implements RankingUsersActivitySubcomponent {
    private final NetworkModule networkModule;

    private RankingUsersActivitySubcomponentImpl(NetworkModule networkModuleParam,
        RankingUsersActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(RankingUsersActivity activity) {
      injectRankingUsersActivity(activity);
    }

    private RankingUsersActivity injectRankingUsersActivity(RankingUsersActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // League subcomponent; same shape as the ranking one, with network events drawn from its own
  // NetworkModule.
  private final class LeagueActivitySubcomponentImpl implements LeagueActivitySubcomponent {
    private final NetworkModule networkModule;

    private LeagueActivitySubcomponentImpl(NetworkModule networkModuleParam, LeagueActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(LeagueActivity activity) {
      injectLeagueActivity(activity);
    }

    private LeagueActivity injectLeagueActivity(LeagueActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // UserProfile subcomponent: shared members only, resolved through the outer getContext,
  // getB2CPixApi and getAuthStateManager.
  private final class UserProfileActivitySubcomponentImpl implements UserProfileActivitySubcomponent {
    private final NetworkModule networkModule;

    private UserProfileActivitySubcomponentImpl(NetworkModule networkModuleParam,
        UserProfileActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // ManOfMatch subcomponent: shared members only; its network events use the module passed by
  // ManOfMatchActivitySubcomponentFactory.
  private final class ManOfMatchActivitySubcomponentImpl implements ManOfMatchActivitySubcomponent {
    private final NetworkModule networkModule;

    private ManOfMatchActivitySubcomponentImpl(NetworkModule networkModuleParam,
        ManOfMatchActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(ManOfMatchActivity activity) {
      injectManOfMatchActivity(activity);
    }

    private ManOfMatchActivity injectManOfMatchActivity(ManOfMatchActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Prognostics subcomponent: shared members only, the same set as the prognostic result screen.
  private final class PrognosticsActivitySubcomponentImpl implements PrognosticsActivitySubcomponent {
    private final NetworkModule networkModule;

    private PrognosticsActivitySubcomponentImpl(NetworkModule networkModuleParam,
        PrognosticsActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(PrognosticsActivity activity) {
      injectPrognosticsActivity(activity);
    }

    private PrognosticsActivity injectPrognosticsActivity(PrognosticsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Settings subcomponent: shared members only; settings-related values such as language or
  // preferences are not supplied through this class.
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final NetworkModule networkModule;

    private SettingsActivitySubcomponentImpl(NetworkModule networkModuleParam,
        SettingsActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Pictures subcomponent: shared members only; one injection builds one main Retrofit for the pix
  // API.
  private final class PicturesActivitySubcomponentImpl implements PicturesActivitySubcomponent {
    private final NetworkModule networkModule;

    private PicturesActivitySubcomponentImpl(NetworkModule networkModuleParam,
        PicturesActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(PicturesActivity activity) {
      injectPicturesActivity(activity);
    }

    private PicturesActivity injectPicturesActivity(PicturesActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // StadiumMap subcomponent: shared members only, with a NetworkModule of its own from its
  // factory.
  private final class StadiumMapActivitySubcomponentImpl implements StadiumMapActivitySubcomponent {
    private final NetworkModule networkModule;

    private StadiumMapActivitySubcomponentImpl(NetworkModule networkModuleParam,
        StadiumMapActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(StadiumMapActivity activity) {
      injectStadiumMapActivity(activity);
    }

    private StadiumMapActivity injectStadiumMapActivity(StadiumMapActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // AlbumCollection subcomponent: shared members only, the same five calls as the album screen.
  private final class AlbumCollectionActivitySubcomponentImpl implements AlbumCollectionActivitySubcomponent {
    private final NetworkModule networkModule;

    private AlbumCollectionActivitySubcomponentImpl(NetworkModule networkModuleParam,
        AlbumCollectionActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(AlbumCollectionActivity activity) {
      injectAlbumCollectionActivity(activity);
    }

    private AlbumCollectionActivity injectAlbumCollectionActivity(AlbumCollectionActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Home activity subcomponent: the widest injection here, adding the contest, notification and
  // cashless APIs, the cashless preference and a Fragment dispatcher to the shared members.
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private final NetworkModule networkModule;

    private HomeActivitySubcomponentImpl(NetworkModule networkModuleParam, HomeActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private B2CContestApi getB2CContestApi() {
      return SupporterApplicationModule_ProvideContestFactory.provideContest(supporterApplicationModule, getRetrofit());
    }

    private B2CNotificationApi getB2CNotificationApi() {
      return SupporterApplicationModule_ProvideNotificationApiFactory.provideNotificationApi(supporterApplicationModule, getRetrofit());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * One call reaches getOkHttpClient four times and the auth state manager nine times: two per
     * client plus one for the base member. Shared members come first, then the home-specific ones.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      HomeActivity_MembersInjector.injectB2CContestApi(instance, getB2CContestApi());
      HomeActivity_MembersInjector.injectNotificationApi(instance, getB2CNotificationApi());
      // The cashless API is the only member here built on the cashless Retrofit; the contest,
      // notification and pix APIs all use the main one.
      HomeActivity_MembersInjector.injectCashlessApi(instance, getCashlessApi());
      HomeActivity_MembersInjector.injectCashlessPreference(instance, getCashlessPreference());
      // Set last; it wraps the shared map, so any fragment class listed there can be injected
      // through it.
      HomeActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Rejects a null activity with a NullPointerException, then pairs it with a new NetworkModule,
  // so two AlbumCollection screens never share a module.
  private final class AlbumCollectionActivitySubcomponentFactory implements AlbumCollectionActivitySubcomponent.Factory {
    @Override
    public AlbumCollectionActivitySubcomponent create(AlbumCollectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumCollectionActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Same pattern: null check, then a new NetworkModule per created subcomponent.
  private final class StadiumMapActivitySubcomponentFactory implements StadiumMapActivitySubcomponent.Factory {
    @Override
    public StadiumMapActivitySubcomponent create(StadiumMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StadiumMapActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class PicturesActivitySubcomponentFactory implements PicturesActivitySubcomponent.Factory {
    @Override
    public PicturesActivitySubcomponent create(PicturesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PicturesActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // A null SettingsActivity throws here before any module is created.
  private final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class PrognosticsActivitySubcomponentFactory implements PrognosticsActivitySubcomponent.Factory {
    @Override
    public PrognosticsActivitySubcomponent create(PrognosticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrognosticsActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Gives each ManOfMatch screen its own NetworkModule and subcomponent.
  private final class ManOfMatchActivitySubcomponentFactory implements ManOfMatchActivitySubcomponent.Factory {
    @Override
    public ManOfMatchActivitySubcomponent create(ManOfMatchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManOfMatchActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class UserProfileActivitySubcomponentFactory implements UserProfileActivitySubcomponent.Factory {
    @Override
    public UserProfileActivitySubcomponent create(UserProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserProfileActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class LeagueActivitySubcomponentFactory implements LeagueActivitySubcomponent.Factory {
    @Override
    public LeagueActivitySubcomponent create(LeagueActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeagueActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Creates the ranking subcomponent with a new NetworkModule after the null check.
  private final class RankingUsersActivitySubcomponentFactory implements RankingUsersActivitySubcomponent.Factory {
    @Override
    public RankingUsersActivitySubcomponent create(RankingUsersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RankingUsersActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class MatchActivitySubcomponentFactory implements MatchActivitySubcomponent.Factory {
    @Override
    public MatchActivitySubcomponent create(MatchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MatchActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Each HomeActivity gets a new NetworkModule; the other home dependencies come from the outer
  // component, not from this factory.
  private final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Rating subcomponent: shared members only, with the outer getContext used for network events.
  private final class RatingActivitySubcomponentImpl implements RatingActivitySubcomponent {
    private final NetworkModule networkModule;

    private RatingActivitySubcomponentImpl(NetworkModule networkModuleParam, RatingActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    private RatingActivity injectRatingActivity(RatingActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // PixTos activity subcomponent: shared members, a Fragment dispatcher, a second activity
  // dispatcher through PixTosActivity's own injector, and the supporter preferences.
  private final class PixTosActivitySubcomponentImpl implements PixTosActivitySubcomponent {
    private final NetworkModule networkModule;

    private PixTosActivitySubcomponentImpl(NetworkModule networkModuleParam, PixTosActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Supporter-specific preferences from the supporter module for the app Context, distinct from
     * the standard preferences the application receives.
     */
    private SupporterStandardPreferences getSupporterStandardPreferences() {
      return SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory.provideSupporterStandardPreferences(supporterApplicationModule, getContext());
    }

    @Override
    public void inject(PixTosActivity activity) {
      injectPixTosActivity(activity);
    }

    private PixTosActivity injectPixTosActivity(PixTosActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      PixTosActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // PixTosActivity's own injector sets an activity dispatcher too; it receives a newly built
      // dispatcher from a separate call, not the object already set through NetworkActivity's
      // injector.
      PixTosActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      PixTosActivity_MembersInjector.injectSupporterStandardPreferences(instance, getSupporterStandardPreferences());
      return instance;
    }
  }

  // PixShare activity subcomponent: the only one holding both a NetworkModule and a PixModule, the
  // latter supplying the picture URI service.
  private final class PixShareActivitySubcomponentImpl implements PixShareActivitySubcomponent {
    private final NetworkModule networkModule;

    private final PixModule pixModule;

    private PixShareActivitySubcomponentImpl(NetworkModule networkModuleParam,
        PixModule pixModuleParam, PixShareActivity activity) {
      this.networkModule = networkModuleParam;
      this.pixModule = pixModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    /**
     * URI picture service from this subcomponent's PixModule for the app Context.
     */
    private IUriPictureService getIUriPictureService() {
      return PixModule_ProvideUriPictureServiceFactory.provideUriPictureService(pixModule, getContext());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(PixShareActivity activity) {
      injectPixShareActivity(activity);
    }

    private PixShareActivity injectPixShareActivity(PixShareActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      // The URI service, Fragment dispatcher and second activity dispatcher are set through
      // PixShareActivity's own injector, after the shared members.
      PixShareActivity_MembersInjector.injectUriService(instance, getIUriPictureService());
      PixShareActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PixShareActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      return instance;
    }
  }

  // Factory for the base NetworkActivity entry in the map; like the other activity factories it
  // gives each instance its own NetworkModule.
  private final class NetworkActivitySubcomponentFactory implements NetworkActivitySubcomponent.Factory {
    @Override
    public NetworkActivitySubcomponent create(NetworkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NetworkActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // HackSchemeSplash subcomponent: receives the same extra members as the splash screen, set
  // through SplashActivity's injector, with the account API taken from the outer getter.
  private final class HackSchemeSplashActivitySubcomponentImpl implements HackSchemeSplashActivitySubcomponent {
    private final NetworkModule networkModule;

    private HackSchemeSplashActivitySubcomponentImpl(NetworkModule networkModuleParam,
        HackSchemeSplashActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(HackSchemeSplashActivity activity) {
      injectHackSchemeSplashActivity(activity);
    }

    private HackSchemeSplashActivity injectHackSchemeSplashActivity(HackSchemeSplashActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      // Account API and Gson are set through SplashActivity's injector, on a
      // HackSchemeSplashActivity instance.
      SplashActivity_MembersInjector.injectB2CAccountApi(instance, getB2CAccountApi());
      SplashActivity_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }
  }

  // Logout subcomponent: shared members plus the notification API, a browser matcher and the OAuth
  // configuration.
  private final class LogoutActivitySubcomponentImpl implements LogoutActivitySubcomponent {
    private final NetworkModule networkModule;

    private LogoutActivitySubcomponentImpl(NetworkModule networkModuleParam, LogoutActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private B2CNotificationApi getB2CNotificationApi() {
      return SupporterApplicationModule_ProvideNotificationApiFactory.provideNotificationApi(supporterApplicationModule, getRetrofit());
    }

    private Configuration getConfiguration() {
      return SupporterApplicationModule_ProvideConfigurationFactory.provideConfiguration(supporterApplicationModule, getContext());
    }

    @Override
    public void inject(LogoutActivity activity) {
      injectLogoutActivity(activity);
    }

    /**
     * Shared members first, then LogoutActivity's own three; the notification API brings a second
     * main Retrofit beyond the one built for the pix API.
     */
    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      LogoutActivity_MembersInjector.injectNotificationApi(instance, getB2CNotificationApi());
      // The browser matcher comes straight from the common module, the same provider
      // getAppAuthConfiguration uses.
      LogoutActivity_MembersInjector.injectBrowserMatcher(instance, ApplicationModule_ProvideBrowserMatcherFactory.provideBrowserMatcher(applicationModule));
      LogoutActivity_MembersInjector.injectConfiguration(instance, getConfiguration());
      return instance;
    }
  }

  // CreateNewAccount subcomponent: shared members plus the account API and a Gson, set through
  // CreateNewAccountActivity's own injector.
  private final class CreateNewAccountActivitySubcomponentImpl implements CreateNewAccountActivitySubcomponent {
    private final NetworkModule networkModule;

    private CreateNewAccountActivitySubcomponentImpl(NetworkModule networkModuleParam,
        CreateNewAccountActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private B2CAccountApi getB2CAccountApi() {
      return SupporterApplicationModule_ProvideB2CAccountApiFactory.provideB2CAccountApi(supporterApplicationModule, getRetrofit());
    }

    @Override
    public void inject(CreateNewAccountActivity activity) {
      injectCreateNewAccountActivity(activity);
    }

    private CreateNewAccountActivity injectCreateNewAccountActivity(CreateNewAccountActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      CreateNewAccountActivity_MembersInjector.injectB2CAccountApi(instance, getB2CAccountApi());
      CreateNewAccountActivity_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      return instance;
    }
  }

  // Login subcomponent: shared members plus an AppAuth configuration, the OAuth configuration, the
  // account API, a Gson and a browser matcher.
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final NetworkModule networkModule;

    private LoginActivitySubcomponentImpl(NetworkModule networkModuleParam, LoginActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private Configuration getConfiguration() {
      return SupporterApplicationModule_ProvideConfigurationFactory.provideConfiguration(supporterApplicationModule, getContext());
    }

    private B2CAccountApi getB2CAccountApi() {
      return SupporterApplicationModule_ProvideB2CAccountApiFactory.provideB2CAccountApi(supporterApplicationModule, getRetrofit());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      // Login gets its own fully assembled AppAuth configuration, separate from the one built
      // inside the authenticator chain for the pix API.
      LoginActivity_MembersInjector.injectAppAuthConfiguration(instance, getAppAuthConfiguration());
      LoginActivity_MembersInjector.injectConfiguration(instance, getConfiguration());
      LoginActivity_MembersInjector.injectB2CAccountApi(instance, getB2CAccountApi());
      LoginActivity_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
      LoginActivity_MembersInjector.injectBrowserMatcher(instance, ApplicationModule_ProvideBrowserMatcherFactory.provideBrowserMatcher(applicationModule));
      return instance;
    }
  }

  // Null check, then a new NetworkModule for the HackSchemeSplash subcomponent.
  private final class HackSchemeSplashActivitySubcomponentFactory implements HackSchemeSplashActivitySubcomponent.Factory {
    @Override
    public HackSchemeSplashActivitySubcomponent create(HackSchemeSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HackSchemeSplashActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class LogoutActivitySubcomponentFactory implements LogoutActivitySubcomponent.Factory {
    @Override
    public LogoutActivitySubcomponent create(LogoutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LogoutActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class CreateNewAccountActivitySubcomponentFactory implements CreateNewAccountActivitySubcomponent.Factory {
    @Override
    public CreateNewAccountActivitySubcomponent create(CreateNewAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateNewAccountActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Each LoginActivity gets a new subcomponent and NetworkModule after the null check.
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class RatingActivitySubcomponentFactory implements RatingActivitySubcomponent.Factory {
    @Override
    public RatingActivitySubcomponent create(RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // News subcomponent: shared members only.
  private final class NewsActivitySubcomponentImpl implements NewsActivitySubcomponent {
    private final NetworkModule networkModule;

    private NewsActivitySubcomponentImpl(NetworkModule networkModuleParam, NewsActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(NewsActivity activity) {
      injectNewsActivity(activity);
    }

    private NewsActivity injectNewsActivity(NewsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Album subcomponent: shared members only, with its network events from its own module.
  private final class AlbumActivitySubcomponentImpl implements AlbumActivitySubcomponent {
    private final NetworkModule networkModule;

    private AlbumActivitySubcomponentImpl(NetworkModule networkModuleParam, AlbumActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(AlbumActivity activity) {
      injectAlbumActivity(activity);
    }

    private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // ListPlayer subcomponent: shared members only.
  private final class ListPlayerActivitySubcomponentImpl implements ListPlayerActivitySubcomponent {
    private final NetworkModule networkModule;

    private ListPlayerActivitySubcomponentImpl(NetworkModule networkModuleParam,
        ListPlayerActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(ListPlayerActivity activity) {
      injectListPlayerActivity(activity);
    }

    private ListPlayerActivity injectListPlayerActivity(ListPlayerActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // ListPlayerActivityForResultActivity subcomponent: shared members only, the same five calls as
  // ListPlayerActivity.
  private final class ListPlayerActivityForResultActivitySubcomponentImpl implements ListPlayerActivityForResultActivitySubcomponent {
    private final NetworkModule networkModule;

    private ListPlayerActivityForResultActivitySubcomponentImpl(NetworkModule networkModuleParam,
        ListPlayerActivityForResultActivity activity) {
      this.networkModule = networkModuleParam;
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.provideNetworkEvents(networkModule, getContext());
    }

    @Override
    public void inject(ListPlayerActivityForResultActivity activity) {
      injectListPlayerActivityForResultActivity(activity);
    }

    private ListPlayerActivityForResultActivity injectListPlayerActivityForResultActivity(
        ListPlayerActivityForResultActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(instance, NetworkModule_ProvideBusWrapperFactory.provideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, getB2CPixApi());
      BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, getAuthStateManager());
      return instance;
    }
  }

  // Address subcomponent: no NetworkModule and none of the shared network members; it gets a
  // countries service and an activity dispatcher only.
  private final class AddressActivitySubcomponentImpl implements AddressActivitySubcomponent {
    private final PixModule pixModule;

    private AddressActivitySubcomponentImpl(PixModule pixModuleParam, AddressActivity activity) {
      this.pixModule = pixModuleParam;
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    /**
     * Countries service from this subcomponent's PixModule for the app Context.
     */
    private ICountriesService getICountriesService() {
      return PixModule_ProvideCountriesServiceFactory.provideCountriesService(pixModule, getContext());
    }

    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    private AddressActivity injectAddressActivity(AddressActivity instance) {
      AddressActivity_MembersInjector.injectCountriesService(instance, getICountriesService());
      AddressActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      return instance;
    }
  }

  // PixShare fragment subcomponent: a Fragment dispatcher, the URI picture service and an HTTP
  // request service, all backed by its PixModule or the outer getters.
  private final class PixShareFragmentSubcomponentImpl implements PixShareFragmentSubcomponent {
    private final PixModule pixModule;

    private PixShareFragmentSubcomponentImpl(PixModule pixModuleParam, PixShareFragment fragment) {
      this.pixModule = pixModuleParam;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Context getContext() {
      return SupporterApplicationModule_ProviderContextFactory.providerContext(supporterApplicationModule, seedInstance);
    }

    private IUriPictureService getIUriPictureService() {
      return PixModule_ProvideUriPictureServiceFactory.provideUriPictureService(pixModule, getContext());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    /**
     * HTTP request service layered on a pix API, so each call also builds a main Retrofit and
     * OkHttp client.
     */
    private IHttpRequestService getIHttpRequestService() {
      return PixModule_ProvideHttpRequestServiceFactory.provideHttpRequestService(pixModule, getB2CPixApi());
    }

    @Override
    public void inject(PixShareFragment fragment) {
      injectPixShareFragment(fragment);
    }

    /**
     * Three independent members; only the last reaches the network stack.
     */
    private PixShareFragment injectPixShareFragment(PixShareFragment instance) {
      PixShareFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PixShareFragment_MembersInjector.injectUriService(instance, getIUriPictureService());
      PixShareFragment_MembersInjector.injectHttpRequestService(instance, getIHttpRequestService());
      return instance;
    }
  }

  // LedBoard fragment subcomponent: a Fragment dispatcher and an HTTP request service from its
  // PixModule.
  private final class LedBoardFragmentSubcomponentImpl implements LedBoardFragmentSubcomponent {
    private final PixModule pixModule;

    private LedBoardFragmentSubcomponentImpl(PixModule pixModuleParam, LedBoardFragment fragment) {
      this.pixModule = pixModuleParam;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private IHttpRequestService getIHttpRequestService() {
      return PixModule_ProvideHttpRequestServiceFactory.provideHttpRequestService(pixModule, getB2CPixApi());
    }

    @Override
    public void inject(LedBoardFragment fragment) {
      injectLedBoardFragment(fragment);
    }

    private LedBoardFragment injectLedBoardFragment(LedBoardFragment instance) {
      LedBoardFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LedBoardFragment_MembersInjector.injectHttpRequestService(instance, getIHttpRequestService());
      return instance;
    }
  }

  // Null check, then a new NetworkModule for the ListPlayer subcomponent.
  private final class ListPlayerActivitySubcomponentFactory implements ListPlayerActivitySubcomponent.Factory {
    @Override
    public ListPlayerActivitySubcomponent create(ListPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ListPlayerActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class AlbumActivitySubcomponentFactory implements AlbumActivitySubcomponent.Factory {
    @Override
    public AlbumActivitySubcomponent create(AlbumActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlbumActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class NewsActivitySubcomponentFactory implements NewsActivitySubcomponent.Factory {
    @Override
    public NewsActivitySubcomponent create(NewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Same contract for the for-result variant: null check, then a new NetworkModule.
  private final class ListPlayerActivityForResultActivitySubcomponentFactory implements ListPlayerActivityForResultActivitySubcomponent.Factory {
    @Override
    public ListPlayerActivityForResultActivitySubcomponent create(
        ListPlayerActivityForResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ListPlayerActivityForResultActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Builds a PixModule, not a NetworkModule, matching what AddressActivitySubcomponentImpl takes.
  private final class AddressActivitySubcomponentFactory implements AddressActivitySubcomponent.Factory {
    @Override
    public AddressActivitySubcomponent create(AddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddressActivitySubcomponentImpl(new PixModule(), activity);
    }
  }

  // Fragment factory that gives each LedBoard fragment its own PixModule.
  private final class LedBoardFragmentSubcomponentFactory implements LedBoardFragmentSubcomponent.Factory {
    @Override
    public LedBoardFragmentSubcomponent create(LedBoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LedBoardFragmentSubcomponentImpl(new PixModule(), fragment);
    }
  }

  // Creates both modules for each PixShare activity, in the order the subcomponent's constructor
  // expects.
  private final class PixShareActivitySubcomponentFactory implements PixShareActivitySubcomponent.Factory {
    @Override
    public PixShareActivitySubcomponent create(PixShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PixShareActivitySubcomponentImpl(new NetworkModule(), new PixModule(), activity);
    }
  }

  // PixTos fragment subcomponent, created without a module; it receives only a Fragment
  // dispatcher.
  private final class PixTosFragmentSubcomponentImpl implements PixTosFragmentSubcomponent {
    private PixTosFragmentSubcomponentImpl(PixTosFragment fragment) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(PixTosFragment fragment) {
      injectPixTosFragment(fragment);
    }

    private PixTosFragment injectPixTosFragment(PixTosFragment instance) {
      PixTosFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // MobilePostcard fragment subcomponent: an HTTP request service from its PixModule, then a
  // Fragment dispatcher.
  private final class MobilePostcardFragmentSubcomponentImpl implements MobilePostcardFragmentSubcomponent {
    private final PixModule pixModule;

    private MobilePostcardFragmentSubcomponentImpl(PixModule pixModuleParam,
        MobilePostcardFragment fragment) {
      this.pixModule = pixModuleParam;
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private IHttpRequestService getIHttpRequestService() {
      return PixModule_ProvideHttpRequestServiceFactory.provideHttpRequestService(pixModule, getB2CPixApi());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MobilePostcardFragment fragment) {
      injectMobilePostcardFragment(fragment);
    }

    private MobilePostcardFragment injectMobilePostcardFragment(MobilePostcardFragment instance) {
      MobilePostcardFragment_MembersInjector.injectHttpRequestService(instance, getIHttpRequestService());
      MobilePostcardFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PixShareFragmentSubcomponentFactory implements PixShareFragmentSubcomponent.Factory {
    @Override
    public PixShareFragmentSubcomponent create(PixShareFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PixShareFragmentSubcomponentImpl(new PixModule(), fragment);
    }
  }

  // ShowPreview fragment subcomponent: the same two members as MobilePostcard, set through
  // ShowPreviewFragment's own injector.
  private final class ShowPreviewFragmentSubcomponentImpl implements ShowPreviewFragmentSubcomponent {
    private final PixModule pixModule;

    private ShowPreviewFragmentSubcomponentImpl(PixModule pixModuleParam, ShowPreviewFragment fragment) {
      this.pixModule = pixModuleParam;
    }

    private B2CPixApi getB2CPixApi() {
      return SupporterApplicationModule_ProvidePixServiceFactory.providePixService(supporterApplicationModule, getRetrofit());
    }

    private IHttpRequestService getIHttpRequestService() {
      return PixModule_ProvideHttpRequestServiceFactory.provideHttpRequestService(pixModule, getB2CPixApi());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(ShowPreviewFragment fragment) {
      injectShowPreviewFragment(fragment);
    }

    private ShowPreviewFragment injectShowPreviewFragment(ShowPreviewFragment instance) {
      ShowPreviewFragment_MembersInjector.injectHttpRequestService(instance, getIHttpRequestService());
      ShowPreviewFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // PixTos activity factory: only a NetworkModule, since its subcomponent uses no PixModule.
  private final class PixTosActivitySubcomponentFactory implements PixTosActivitySubcomponent.Factory {
    @Override
    public PixTosActivitySubcomponent create(PixTosActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PixTosActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Contest fragment factory: null check only; the subcomponent takes no module.
  private final class ContestFragmentSubcomponentFactory implements ContestFragmentSubcomponent.Factory {
    @Override
    public ContestFragmentSubcomponent create(ContestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MobilePostcardFragmentSubcomponentFactory implements MobilePostcardFragmentSubcomponent.Factory {
    @Override
    public MobilePostcardFragmentSubcomponent create(MobilePostcardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobilePostcardFragmentSubcomponentImpl(new PixModule(), fragment);
    }
  }

  // PixTos fragment factory: null check, then a module-less subcomponent.
  private final class PixTosFragmentSubcomponentFactory implements PixTosFragmentSubcomponent.Factory {
    @Override
    public PixTosFragmentSubcomponent create(PixTosFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PixTosFragmentSubcomponentImpl(fragment);
    }
  }

  // Gives each ShowPreview fragment its own PixModule after the null check.
  private final class ShowPreviewFragmentSubcomponentFactory implements ShowPreviewFragmentSubcomponent.Factory {
    @Override
    public ShowPreviewFragmentSubcomponent create(ShowPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShowPreviewFragmentSubcomponentImpl(new PixModule(), fragment);
    }
  }

  // Splash factory: null check, then a new NetworkModule.
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class PrognosticResultActivitySubcomponentFactory implements PrognosticResultActivitySubcomponent.Factory {
    @Override
    public PrognosticResultActivitySubcomponent create(PrognosticResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrognosticResultActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  private final class CashlessActivitySubcomponentFactory implements CashlessActivitySubcomponent.Factory {
    @Override
    public CashlessActivitySubcomponent create(CashlessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CashlessActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Cashless fragment factory: null check, then a module-less subcomponent.
  private final class CashlessFragmentSubcomponentFactory implements CashlessFragmentSubcomponent.Factory {
    @Override
    public CashlessFragmentSubcomponent create(CashlessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CashlessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CashlessNewActivitySubcomponentFactory implements CashlessNewActivitySubcomponent.Factory {
    @Override
    public CashlessNewActivitySubcomponent create(CashlessNewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CashlessNewActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Home fragment factory: null check, then a module-less subcomponent.
  private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
    @Override
    public HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CashlessNewFragmentSubcomponentFactory implements CashlessNewFragmentSubcomponent.Factory {
    @Override
    public CashlessNewFragmentSubcomponent create(CashlessNewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CashlessNewFragmentSubcomponentImpl(fragment);
    }
  }

  // Contest activity factory: null check, then a new NetworkModule.
  private final class ContestActivitySubcomponentFactory implements ContestActivitySubcomponent.Factory {
    @Override
    public ContestActivitySubcomponent create(ContestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContestActivitySubcomponentImpl(new NetworkModule(), activity);
    }
  }

  // Collects the one required input, the application, and builds the component with two new
  // modules.
  private static final class Builder extends SupporterApplicationComponent.Builder {
    /**
     * Stays null until seedInstance is called; build checks it.
     */
    private SupporterApplication seedInstance;

    /**
     * A null application throws a NullPointerException here rather than at build time; a second
     * call replaces the stored application.
     */
    @Override
    public void seedInstance(SupporterApplication application) {
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    /**
     * Throws an IllegalStateException if seedInstance was never called. Otherwise it creates an
     * ApplicationModule and a SupporterApplicationModule with their no-argument constructors.
     */
    @Override
    public SupporterApplicationComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SupporterApplication.class);
      return new DaggerSupporterApplicationComponent(new ApplicationModule(), new SupporterApplicationModule(), seedInstance);
    }
  }
}
