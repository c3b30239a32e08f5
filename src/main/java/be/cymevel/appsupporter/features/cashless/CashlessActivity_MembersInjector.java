/*
 * Injects the dependencies CashlessActivity needs, including those declared by its base activity
 * classes, from a set of providers. The constructor or create stores one provider per dependency.
 * injectMembers then pulls a value from each provider and assigns it, first through the static
 * inject methods of NetworkActivity, BaseSupporterDrawerActivity and BaseSupporterActivity, and
 * finally into the activity's own fragmentInjector field.
 */
package be.cymevel.appsupporter.features.cashless;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashlessActivity_MembersInjector implements MembersInjector<CashlessActivity> {
  // Providers are held rather than values, so each injectMembers call asks them anew; whether that
  // yields a shared or fresh instance depends on how each provider is bound.
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public CashlessActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  // Static factory with the same argument order as the constructor; callers must keep that order,
  // since several parameters share generic provider types.
  public static MembersInjector<CashlessActivity> create(
      Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new CashlessActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CashlessActivity instance) {
    // Fields from the base classes are filled first, from NetworkActivity down to
    // BaseSupporterActivity, and the activity's own field comes last.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  // Assigns the public field directly; it is the injector that supportFragmentInjector hands to
  // child fragments such as CashlessFragment.
  public static void injectFragmentInjector(CashlessActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
