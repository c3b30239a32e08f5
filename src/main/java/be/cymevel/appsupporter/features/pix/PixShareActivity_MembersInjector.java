/*
 * Dagger members injector for PixShareActivity: create or the constructor stores seven providers,
 * and injectMembers asks them for values and hands each value to a static setter that writes one
 * field of the instance. The three NetworkActivity fields, the drawer base's B2CPixApi and the
 * supporter base's AuthStateManager go through those classes' own injectors, and the last three
 * setters are defined here. activityInjectorProvider is read twice per call: once for
 * NetworkActivity's field and once for the activityInjector setter here. The two reads may give
 * different instances unless the provider is scoped.
 */
package be.cymevel.appsupporter.features.pix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.service.IUriPictureService;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the fields of PixShareActivity and of its superclasses from the Dagger providers held
 * here. Each provider is read once per injection, at the moment injectMembers runs.
 */
public final class PixShareActivity_MembersInjector implements MembersInjector<PixShareActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever the provider
   * yields at that moment: a scoped provider gives the same object every time, an unscoped one a
   * new object.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  /**
   * Feeds two setters in injectMembers: NetworkActivity_MembersInjector.injectActivityInjector and
   * this class's own injectActivityInjector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<IUriPictureService> uriServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PixShareActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<IUriPictureService> uriServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and passes them through
   * unchanged.
   */
  public static MembersInjector<PixShareActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<IUriPictureService> uriServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PixShareActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        b2CPixApiProvider,
        authStateManagerProvider,
        uriServiceProvider,
        fragmentInjectorProvider);
  }

  /**
   * Superclass fields are set first (NetworkActivity, then the two supporter base classes), then
   * this activity's own fields.
   */
  @Override
  public void injectMembers(PixShareActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    // The same provider is read again by the last setter call in this method, with a second get().
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // From here on the setters of this class are used.
    injectUriService(instance, uriServiceProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Each setter writes the field directly, so these fields cannot be private. The setters are
   * static, so they can be called with just an instance and a value, without building this
   * injector.
   */
  public static void injectUriService(PixShareActivity instance, IUriPictureService uriService) {
    instance.uriService = uriService;
  }

  public static void injectFragmentInjector(PixShareActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityInjector(PixShareActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
