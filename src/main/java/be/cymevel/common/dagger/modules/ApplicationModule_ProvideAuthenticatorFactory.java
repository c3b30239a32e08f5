/*
 * Builds the OkHttp Authenticator through ApplicationModule.provideAuthenticator, feeding it a
 * domain string, an AuthorizationService, an AuthStateManager and a Configuration. Each dependency
 * sits behind its own Provider and is only resolved when get() runs; the static
 * provideAuthenticator then calls the module and insists on a non-null result. Because nothing is
 * stored, two get() calls give two calls to the module method.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.Authenticator;

public final class ApplicationModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final ApplicationModule module;

  /**
   * A bare String binding; the value comes from whatever the component binds for Provider<String>
   * here.
   */
  private final Provider<String> domainProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Configuration> configurationProvider;

  public ApplicationModule_ProvideAuthenticatorFactory(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Authenticator get() {
    // Resolves domain, authorization service, auth state manager and configuration in that order,
    // then delegates to the static method below.
    return provideAuthenticator(module, domainProvider.get(), authorizationServiceProvider.get(), authStateManagerProvider.get(), configurationProvider.get());
  }

  /**
   * Takes exactly the constructor's arguments and returns a new factory; it is the static way to
   * obtain one without calling new.
   */
  public static ApplicationModule_ProvideAuthenticatorFactory create(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Configuration> configurationProvider) {
    return new ApplicationModule_ProvideAuthenticatorFactory(module, domainProvider, authorizationServiceProvider, authStateManagerProvider, configurationProvider);
  }

  public static Authenticator provideAuthenticator(ApplicationModule instance, String domain,
      AuthorizationService authorizationService, AuthStateManager authStateManager,
      Configuration configuration) {
    // The module's Authenticator must not be null; otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthenticator(domain, authorizationService, authStateManager, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
