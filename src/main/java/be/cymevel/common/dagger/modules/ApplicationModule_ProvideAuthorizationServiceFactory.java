/*
 * Provides the AppAuth AuthorizationService by passing a Context and an AppAuthConfiguration to
 * ApplicationModule.provideAuthorizationService. The two inputs are resolved from their providers
 * inside get(), in that order, and the static provideAuthorizationService performs the module call
 * and the non-null check. This factory depends on the AppAuthConfiguration binding, which itself
 * needs a browser matcher and a connection builder.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public final class ApplicationModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  public ApplicationModule_ProvideAuthorizationServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
  }

  @Override
  public AuthorizationService get() {
    // Context is fetched before the configuration; both are resolved anew on each call.
    return provideAuthorizationService(module, contextProvider.get(), appAuthConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    return new ApplicationModule_ProvideAuthorizationServiceFactory(module, contextProvider, appAuthConfigurationProvider);
  }

  public static AuthorizationService provideAuthorizationService(ApplicationModule instance,
      Context context, AppAuthConfiguration appAuthConfiguration) {
    // checkNotNull stops a null service from the module with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAuthorizationService(context, appAuthConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
