/*
 * Fills the injected fields of a BaseSupporterActivity from five providers. injectMembers asks
 * each provider once per call and assigns in a fixed order: the three NetworkActivity fields, then
 * the B2CPixApi field of the drawer activity, then authStateManager. The last one goes through the
 * static injectAuthStateManager, which can also be called on its own. create is a static path to
 * the constructor.
 */
package be.cymevel.appsupporter.features.abstracts;

import android.app.Activity;

import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSupporterActivity_MembersInjector implements MembersInjector<BaseSupporterActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public BaseSupporterActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  public static MembersInjector<BaseSupporterActivity> create(
      Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider) {
    return new BaseSupporterActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider);
  }

  /**
   * Every call asks every provider for a value, so whether instances are shared between activities
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseSupporterActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    injectAuthStateManager(instance, authStateManagerProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class shares
   * BaseSupporterActivity's package.
   */
  public static void injectAuthStateManager(BaseSupporterActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }
}
