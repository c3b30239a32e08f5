/*
 * Fills a HomeActivity's injected fields from a set of Provider objects, one per dependency. The
 * constructor and the static create factory only store the providers, so no dependency is fetched
 * until injectMembers runs. On each injectMembers call, get() is called once on every provider and
 * the result is written into the activity. Fields declared in the activity's superclasses are set
 * through the static helpers of NetworkActivity_MembersInjector,
 * BaseSupporterDrawerActivity_MembersInjector and BaseSupporterActivity_MembersInjector. The
 * activity's own fields are set through the static inject methods defined here.
 */
package be.cymevel.appsupporter.features.home;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CContestApi;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether repeated calls give
   * the same object depends on how that binding is provided.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<B2CContestApi> b2CContestApiProvider;

  private final Provider<B2CNotificationApi> notificationApiProvider;

  private final Provider<CashlessApi> cashlessApiProvider;

  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Only stores references; no provider is queried here, so building the injector does not create
   * any dependency.
   */
  public HomeActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CContestApi> b2CContestApiProvider,
      Provider<B2CNotificationApi> notificationApiProvider,
      Provider<CashlessApi> cashlessApiProvider,
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.b2CContestApiProvider = b2CContestApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.cashlessApiProvider = cashlessApiProvider;
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Arguments are passed on in the same order the constructor declares them, so swapping two
   * providers of the same type would silently wire the wrong field.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CContestApi> b2CContestApiProvider,
      Provider<B2CNotificationApi> notificationApiProvider,
      Provider<CashlessApi> cashlessApiProvider,
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HomeActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, b2CContestApiProvider, notificationApiProvider, cashlessApiProvider, cashlessPreferenceProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The first three values go to fields that NetworkActivity declares, so they are assigned
    // through that class's own injector helpers rather than directly.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // The Pix API goes to a field of BaseSupporterDrawerActivity, and the auth state manager to a
    // field of BaseSupporterActivity, again through those classes' helpers.
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // The remaining five values belong to HomeActivity itself and use the static setters below.
    injectB2CContestApi(instance, b2CContestApiProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
    injectCashlessApi(instance, cashlessApiProvider.get());
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay visible from this
   * package; any value passed, including null, is stored as given.
   */
  public static void injectB2CContestApi(HomeActivity instance, B2CContestApi b2CContestApi) {
    instance.b2CContestApi = b2CContestApi;
  }

  public static void injectNotificationApi(HomeActivity instance,
      B2CNotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectCashlessApi(HomeActivity instance, CashlessApi cashlessApi) {
    instance.cashlessApi = cashlessApi;
  }

  public static void injectCashlessPreference(HomeActivity instance,
      CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }

  /**
   * The fragment injector is kept on the activity so that fragments hosted by it can be injected
   * from it.
   */
  public static void injectFragmentInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
