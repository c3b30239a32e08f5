/*
 * Injects LogoutActivity's dependencies. One Provider is held per dependency. injectMembers takes
 * a value from each and writes it into the activity, calling the base classes' injectors for
 * inherited fields and its own static methods for LogoutActivity's own fields.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Activity;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.openid.appauth.browser.BrowserMatcher;

/**
 * Its eight providers cover the network, drawer and auth fields inherited from the base activities
 * plus the three fields LogoutActivity declares.
 */
public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again;
   * whether that yields a shared instance depends on the provider.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<B2CPixApi> b2CPixApiProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<B2CNotificationApi> notificationApiProvider;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Each argument is stored in the matching field; all eight types differ, so a wrong order fails
   * to compile.
   */
  public LogoutActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CNotificationApi> notificationApiProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<Configuration> configurationProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.b2CPixApiProvider = b2CPixApiProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.browserMatcherProvider = browserMatcherProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<LogoutActivity> create(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2CNotificationApi> notificationApiProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<Configuration> configurationProvider) {
    return new LogoutActivity_MembersInjector(busWrapperProvider, networkEventsProvider,
        activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, notificationApiProvider, browserMatcherProvider, configurationProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // Base-class fields are filled first, the network activity's, then the drawer's and base
    // supporter's, and LogoutActivity's own fields last.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // Sets the drawer base class's API field even though LogoutActivity returns false from
    // allowDrawer.
    BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
    BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // From here the activity's own fields notificationApi, browserMatcher and configuration are
    // set.
    injectNotificationApi(instance, notificationApiProvider.get());
    injectBrowserMatcher(instance, browserMatcherProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Writes the field directly, so it has to stay non-private and in this package.
   */
  public static void injectNotificationApi(LogoutActivity instance, B2CNotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  /**
   * Same direct assignment; logout reads this matcher when choosing the browser.
   */
  public static void injectBrowserMatcher(LogoutActivity instance, BrowserMatcher browserMatcher) {
    instance.browserMatcher = browserMatcher;
  }

  /**
   * Same direct assignment; logout reads the post-logout redirect URI from this configuration.
   */
  public static void injectConfiguration(LogoutActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
