/*
 * Fills the injected fields of an AlbumActivity from five providers. Each provider is held as
 * given and asked for its value only when injectMembers runs. The static create method builds the
 * same object as the constructor. injectMembers hands each value to the static injection helpers
 * of the NetworkActivity, BaseSupporterDrawerActivity and BaseSupporterActivity injectors, in a
 * fixed order: bus wrapper, network events and activity injector first, then the B2CPixApi client,
 * then the auth state manager.
 */
package be.cymevel.appsupporter.features.albums.album;

import android.app.Activity;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  /**
   * Providers are stored rather than values, so each get() at injection time decides whether a
   * shared or a new instance is returned.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public AlbumActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new AlbumActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        b2CPixApiProvider,
        authStateManagerProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Values are fetched one at a time in this order, so if a provider throws here, the fields
    // after it stay unset.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    // The API client and the auth state manager are injected after the network fields, through
    // helpers for two other activity types.
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(
        instance, authStateManagerProvider.get());
  }
}
