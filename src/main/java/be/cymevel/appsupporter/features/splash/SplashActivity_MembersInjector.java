/*
 * Fills the injectable fields of a SplashActivity from seven Dagger providers. The providers are
 * stored once, through the constructor or the static create factory. Each call to injectMembers
 * pulls one value from every provider and writes it into the activity. Members declared higher in
 * the activity's class hierarchy are set through those classes' injector helpers. The two fields
 * that SplashActivity declares itself are set through the static methods here.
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

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * One provider per injected member. Nothing here checks them for null, so a null provider only
   * fails when injectMembers calls get on it.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<B2CAccountApi> b2CAccountApiProvider;

  private final Provider<Gson> gsonProvider;

  public SplashActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider,
      Provider<Gson> gsonProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.b2CAccountApiProvider = b2CAccountApiProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory taking the same seven providers in the same order as the constructor; it adds
   * no logic.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider,
      Provider<Gson> gsonProvider) {
    return new SplashActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, b2CAccountApiProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectB2CAccountApi(instance, b2CAccountApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain field assignment with no checks. It compiles only because SplashActivity's field is not
   * private and this class shares its package, so other code in that package can call it to inject
   * this single member.
   */
  public static void injectB2CAccountApi(SplashActivity instance, B2CAccountApi b2CAccountApi) {
    instance.b2CAccountApi = b2CAccountApi;
  }

  /**
   * Same direct assignment as injectB2CAccountApi, for the Gson field.
   */
  public static void injectGson(SplashActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
