/*
 * Dagger members injector for the pictures activity. It holds one provider per injected
 * dependency, and injectMembers fetches a value from each and writes it into the activity through
 * the static inject helpers of the base classes that declare those fields. create is the factory
 * entry point and only wraps the five providers in a new injector.
 */
package be.cymevel.appsupporter.features.albums.pictures;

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

public final class PicturesActivity_MembersInjector implements MembersInjector<PicturesActivity> {
  /**
   * Providers are stored unresolved; no dependency is obtained until injectMembers runs.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public PicturesActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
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

  public static MembersInjector<PicturesActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new PicturesActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        b2CPixApiProvider,
        authStateManagerProvider);
  }

  /**
   * get is called on each provider at injection time rather than in the constructor, so every
   * injection asks the provider afresh and the provider decides whether the instance is shared or
   * new.
   */
  @Override
  public void injectMembers(PicturesActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
  }
}
