/*
 * Injects CreateNewAccountActivity's dependencies. It keeps one Provider for each of seven
 * dependencies. injectMembers takes a value from each provider and assigns it, filling the
 * network, drawer and auth fields through the base classes' injectors. The account API and Gson go
 * straight into the activity's own fields through this class's static setters.
 */
package be.cymevel.appsupporter.features.login.create;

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

/**
 * Has seven providers: five for fields the base activities declare and two for the account API and
 * Gson that registration uses.
 */
public final class CreateNewAccountActivity_MembersInjector implements MembersInjector<CreateNewAccountActivity> {
  /**
   * Each provider is queried again on every injectMembers call, so the scope of the binding
   * decides whether instances are shared.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<B2CAccountApi> b2CAccountApiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores each provider in its matching field; since the seven types differ, passing them in the
   * wrong order is a compile error.
   */
  public CreateNewAccountActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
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
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CreateNewAccountActivity> create(
      Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CAccountApi> b2CAccountApiProvider, Provider<Gson> gsonProvider) {
    return new CreateNewAccountActivity_MembersInjector(busWrapperProvider, networkEventsProvider,
        activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, b2CAccountApiProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CreateNewAccountActivity instance) {
    // Inherited fields are set first, from the network activity down through the drawer and base
    // supporter levels.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // The drawer field is set even though the activity returns false from allowDrawer.
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // The activity's own fields come last, the account API and then Gson, both used in the
    // registration callback.
    injectB2CAccountApi(instance, b2CAccountApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so it has to stay non-private and in this package.
   */
  public static void injectB2CAccountApi(CreateNewAccountActivity instance, B2CAccountApi b2CAccountApi) {
    instance.b2CAccountApi = b2CAccountApi;
  }

  /**
   * Same direct assignment; the activity uses this Gson to parse registration error bodies.
   */
  public static void injectGson(CreateNewAccountActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
