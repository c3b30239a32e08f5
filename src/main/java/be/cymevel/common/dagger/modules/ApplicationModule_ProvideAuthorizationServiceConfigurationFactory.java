/*
 * Provides an AuthorizationServiceConfiguration obtained from
 * ApplicationModule.provideAuthorizationServiceConfiguration, whose only input is an
 * AuthStateManager. get() fetches that manager from its provider on each call and passes it,
 * together with the module, to the static provideAuthorizationServiceConfiguration, which wraps
 * the call in a null check.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class ApplicationModule_ProvideAuthorizationServiceConfigurationFactory implements Factory<AuthorizationServiceConfiguration> {
  private final ApplicationModule module;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public ApplicationModule_ProvideAuthorizationServiceConfigurationFactory(
      ApplicationModule module, Provider<AuthStateManager> authStateManagerProvider) {
    this.module = module;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  @Override
  public AuthorizationServiceConfiguration get() {
    // The AuthStateManager is resolved per call, so any change in what its provider returns is
    // picked up the next time get() runs.
    return provideAuthorizationServiceConfiguration(module, authStateManagerProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationServiceConfigurationFactory create(
      ApplicationModule module, Provider<AuthStateManager> authStateManagerProvider) {
    return new ApplicationModule_ProvideAuthorizationServiceConfigurationFactory(module, authStateManagerProvider);
  }

  public static AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration(
      ApplicationModule instance, AuthStateManager authStateManager) {
    // A null configuration from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAuthorizationServiceConfiguration(authStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
