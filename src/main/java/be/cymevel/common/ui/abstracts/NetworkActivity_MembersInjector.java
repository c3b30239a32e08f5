/*
 * Fills the three injected fields of NetworkActivity from their providers. injectMembers sets the
 * activity injector, then the network events, then the bus wrapper, and calls get() on each
 * provider every time it runs. Whether two activities share an instance therefore depends on each
 * provider's binding. The static inject methods each set one field and need no instance of this
 * class.
 */
package be.cymevel.common.ui.abstracts;

import android.app.Activity;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of NetworkActivity: the activity injector, network events and the bus
 * wrapper.
 */
public final class NetworkActivity_MembersInjector implements MembersInjector<NetworkActivity> {
  /**
   * The providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<BusWrapper> busWrapperProvider;

  public NetworkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<NetworkEvents> networkEventsProvider, Provider<BusWrapper> busWrapperProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.busWrapperProvider = busWrapperProvider;
  }

  /**
   * Does the same as the constructor and returns the result typed as MembersInjector.
   */
  public static MembersInjector<NetworkActivity> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<NetworkEvents> networkEventsProvider, Provider<BusWrapper> busWrapperProvider) {
    return new NetworkActivity_MembersInjector(activityInjectorProvider, networkEventsProvider, busWrapperProvider);
  }

  @Override
  public void injectMembers(NetworkActivity instance) {
    // The fields are assigned directly, so they must stay non-private in NetworkActivity and that
    // class must stay in this package.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectNetworkEvents(instance, networkEventsProvider.get());
    injectBusWrapper(instance, busWrapperProvider.get());
  }

  public static void injectActivityInjector(NetworkActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectNetworkEvents(NetworkActivity instance, NetworkEvents networkEvents) {
    instance.networkEvents = networkEvents;
  }

  public static void injectBusWrapper(NetworkActivity instance, BusWrapper busWrapper) {
    instance.busWrapper = busWrapper;
  }
}
