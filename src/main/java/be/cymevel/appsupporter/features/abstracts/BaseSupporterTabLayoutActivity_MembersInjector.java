/*
 * Dagger members-injector for BaseSupporterTabLayoutActivity. It sets no fields itself and instead
 * calls the static helpers of the network-activity, drawer-activity and base supporter activity
 * injectors. Together these fill the bus wrapper, network events, activity injector, B2CPixApi and
 * AuthStateManager. Providers are queried on each injectMembers call.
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

public final class BaseSupporterTabLayoutActivity_MembersInjector implements MembersInjector<BaseSupporterTabLayoutActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> B2CPixApiProvider;

  /**
   * The one dependency beyond those the drawer injector handles, used for BaseSupporterActivity's
   * field.
   */
  private final Provider<AuthStateManager> authStateManagerProvider;

  public BaseSupporterTabLayoutActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> B2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.B2CPixApiProvider = B2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  /**
   * Static factory taking the same five providers in constructor order.
   */
  public static MembersInjector<BaseSupporterTabLayoutActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> B2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new BaseSupporterTabLayoutActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, B2CPixApiProvider, authStateManagerProvider);
  }

  /**
   * Fields inherited from the network and drawer activities are set first, and the auth state
   * manager is set last.
   */
  public void injectMembers(BaseSupporterTabLayoutActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // The drawer injector's static helper is reused, so B2CPixApi is assigned the same way as for
    // a plain drawer activity.
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, B2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
  }
}
