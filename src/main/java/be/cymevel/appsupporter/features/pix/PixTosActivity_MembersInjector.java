/*
 * Fills a PixTosActivity with its dependencies through Dagger's MembersInjector contract. The
 * constructor, reached through create, stores one Provider per dependency. injectMembers then asks
 * each provider for a value and writes it into the activity. The fields of the ancestor classes
 * (network, drawer and base supporter activities) are set first, through those classes' static
 * helpers, and the fields assigned directly on this activity follow, through the static helpers
 * below.
 */
package be.cymevel.appsupporter.features.pix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PixTosActivity_MembersInjector implements MembersInjector<PixTosActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for every dependency
   * again. Whether that returns a shared or a new object depends on the provider's Dagger scope.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SupporterStandardPreferences> supporterStandardPreferencesProvider;

  public PixTosActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SupporterStandardPreferences> supporterStandardPreferencesProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supporterStandardPreferencesProvider = supporterStandardPreferencesProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It forwards the seven providers unchanged
   * and in the same order.
   */
  public static MembersInjector<PixTosActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SupporterStandardPreferences> supporterStandardPreferencesProvider) {
    return new PixTosActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        b2CPixApiProvider,
        authStateManagerProvider,
        fragmentInjectorProvider,
        supporterStandardPreferencesProvider);
  }

  /**
   * Ancestor-class fields are filled before this class's own. activityInjectorProvider.get() runs
   * twice, once for the network-activity field and once for this activity's field, so the two may
   * hold different instances unless the provider is scoped.
   */
  @Override
  public void injectMembers(PixTosActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectSupporterStandardPreferences(instance, supporterStandardPreferencesProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check. Because it is public and static, the field
   * can also be set without going through the providers.
   */
  public static void injectFragmentInjector(PixTosActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Sets this activity's own activity-injector field, which is separate from the one set through
   * NetworkActivity_MembersInjector in injectMembers.
   */
  public static void injectActivityInjector(PixTosActivity instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  /**
   * Plain assignment of the preferences object. A null argument leaves the field null.
   */
  public static void injectSupporterStandardPreferences(PixTosActivity instance,
      SupporterStandardPreferences supporterStandardPreferences) {
    instance.supporterStandardPreferences = supporterStandardPreferences;
  }
}
