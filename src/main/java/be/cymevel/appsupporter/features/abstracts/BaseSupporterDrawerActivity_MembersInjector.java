/*
 * Dagger members-injector that fills a BaseSupporterDrawerActivity's fields from providers. It
 * sets the three network-activity fields through NetworkActivity_MembersInjector's static helpers
 * and then sets B2CPixApi. Each injectMembers call asks every provider afresh, so whether
 * instances are shared is up to the providers.
 */
package be.cymevel.appsupporter.features.abstracts;

import android.app.Activity;

import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSupporterDrawerActivity_MembersInjector implements MembersInjector<BaseSupporterDrawerActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> B2CPixApiProvider;

  public BaseSupporterDrawerActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> B2CPixApiProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.B2CPixApiProvider = B2CPixApiProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<BaseSupporterDrawerActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> B2CPixApiProvider) {
    return new BaseSupporterDrawerActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, B2CPixApiProvider);
  }

  /**
   * Fields are filled in a fixed order: bus wrapper, network events, activity injector, then
   * B2CPixApi.
   */
  public void injectMembers(BaseSupporterDrawerActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    injectB2CPixApi(instance, B2CPixApiProvider.get());
  }

  /**
   * Static so injectors of subclasses can set this field without an instance of this injector; the
   * tab-layout injector does exactly that.
   */
  public static void injectB2CPixApi(BaseSupporterDrawerActivity instance, B2CPixApi B2CPixApi) {
    instance.B2CPixApi = B2CPixApi;
  }
}
