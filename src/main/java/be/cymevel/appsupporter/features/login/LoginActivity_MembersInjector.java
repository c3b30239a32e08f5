/*
 * Sets the injectable fields of a LoginActivity from ten providers for Dagger. The constructor, or
 * the static create factory, only stores the providers. injectMembers then asks each provider for
 * one value and assigns it. Fields declared higher in the activity's class chain are set through
 * the static helpers of the injectors for NetworkActivity, BaseSupporterDrawerActivity and
 * BaseSupporterActivity. The five fields LoginActivity declares itself go through the static
 * helpers at the end of this class.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Activity;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.browser.BrowserMatcher;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each field holds a provider, not a value, so nothing is obtained until injectMembers calls
   * get(). Whether two activities share an instance depends on how the provider is scoped.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<B2CAccountApi> b2CAccountApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  /**
   * Argument order must match the field list. Every argument is stored as given, with no null
   * check, so a null provider only shows up later when injectMembers calls get() on it.
   */
  public LoginActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Configuration> configurationProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider,
      Provider<Gson> gsonProvider,
      Provider<BrowserMatcher> browserMatcherProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
    this.configurationProvider = configurationProvider;
    this.b2CAccountApiProvider = b2CAccountApiProvider;
    this.gsonProvider = gsonProvider;
    this.browserMatcherProvider = browserMatcherProvider;
  }

  /**
   * Static factory with the same ten parameters in the same order; it does nothing beyond calling
   * the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Configuration> configurationProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider,
      Provider<Gson> gsonProvider,
      Provider<BrowserMatcher> browserMatcherProvider) {
    return new LoginActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, appAuthConfigurationProvider, configurationProvider, b2CAccountApiProvider, gsonProvider, browserMatcherProvider);
  }

  /**
   * Assigns the ancestors' fields first and LoginActivity's own last, calling get() once per
   * provider per call. Injecting the same activity twice therefore asks every provider again and
   * overwrites each field.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // These three fields belong to NetworkActivity, so their assignment is delegated to that
    // class's injector helpers instead of being written here.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // From here on the targets are fields declared on LoginActivity itself, set by the helpers
    // below.
    injectAppAuthConfiguration(instance, appAuthConfigurationProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectB2CAccountApi(instance, b2CAccountApiProvider.get());
    injectGson(instance, gsonProvider.get());
    injectBrowserMatcher(instance, browserMatcherProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field on LoginActivity must be
   * visible from this package and cannot be private. The same holds for the four helpers below,
   * and each can be called on its own to set a single field.
   */
  public static void injectAppAuthConfiguration(LoginActivity instance,
      AppAuthConfiguration appAuthConfiguration) {
    instance.appAuthConfiguration = appAuthConfiguration;
  }

  public static void injectConfiguration(LoginActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectB2CAccountApi(LoginActivity instance, B2CAccountApi b2CAccountApi) {
    instance.b2CAccountApi = b2CAccountApi;
  }

  public static void injectGson(LoginActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectBrowserMatcher(LoginActivity instance, BrowserMatcher browserMatcher) {
    instance.browserMatcher = browserMatcher;
  }
}
