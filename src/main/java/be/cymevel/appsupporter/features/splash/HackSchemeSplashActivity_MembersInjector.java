/*
 * Fills the injected fields of a HackSchemeSplashActivity for Dagger. It sets the same five
 * network, B2CPixApi and AuthStateManager values as the settings injector, plus the B2CAccountApi
 * and Gson fields that SplashActivity declares. The subclass declares no fields of its own, so
 * those last two go through SplashActivity_MembersInjector's static helpers. injectMembers must
 * finish before the splash flow uses any of these fields.
 */
package be.cymevel.appsupporter.features.splash;

import android.app.Activity;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HackSchemeSplashActivity_MembersInjector implements MembersInjector<HackSchemeSplashActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Used by SplashActivity.NextActivity to fetch the user profile.
   */
  private final Provider<B2CAccountApi> b2CAccountApiProvider;

  /**
   * Used by SplashActivity to parse a 404 profile error body into registration data.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Providers are stored unresolved; each injectMembers call asks them again, so scoping decides
   * whether values are shared.
   */
  public HackSchemeSplashActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider, Provider<Gson> gsonProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.b2CAccountApiProvider = b2CAccountApiProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<HackSchemeSplashActivity> create(
      Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider, Provider<Gson> gsonProvider) {
    return new HackSchemeSplashActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, b2CAccountApiProvider, gsonProvider);
  }

  /**
   * Each provider's get() runs once per call. The two SplashActivity fields are set last, after
   * the fields handled by the other member injectors.
   */
  @Override
  public void injectMembers(HackSchemeSplashActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    SplashActivity_MembersInjector.injectB2CAccountApi(instance, b2CAccountApiProvider.get());
    SplashActivity_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
