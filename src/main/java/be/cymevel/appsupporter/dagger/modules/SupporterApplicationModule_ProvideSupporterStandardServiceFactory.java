/*
 * Dagger factory for SupporterStandardService. It gathers four dependencies from their providers
 * (the context, the service configuration, the auth state manager and the Volley manager) and
 * passes them to the module, which constructs the service. Each get repeats all four lookups, so
 * every request gets a new service and whatever instances the four providers return at that
 * moment.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.api.SupporterStandardService;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProvideSupporterStandardServiceFactory implements Factory<SupporterStandardService> {
  private final SupporterApplicationModule module;

  /**
   * Supplies the application context that the module passes to the service constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the configuration that the module builds from the raw domain URL, API name and API
   * prefix.
   */
  private final Provider<StandardServiceConfiguration> standardServiceConfigurationProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * VolleyManager comes from the separate OAuth library package and is handed unchanged to the
   * service.
   */
  private final Provider<VolleyManager> volleyManagerProvider;

  public SupporterApplicationModule_ProvideSupporterStandardServiceFactory(
      SupporterApplicationModule module, Provider<Context> contextProvider,
      Provider<StandardServiceConfiguration> standardServiceConfigurationProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<VolleyManager> volleyManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.standardServiceConfigurationProvider = standardServiceConfigurationProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.volleyManagerProvider = volleyManagerProvider;
  }

  @Override
  public SupporterStandardService get() {
    // The providers are read left to right in the order of the module method's parameters, and
    // each call makes all four lookups again before building the service.
    return provideSupporterStandardService(module, contextProvider.get(), standardServiceConfigurationProvider.get(), authStateManagerProvider.get(), volleyManagerProvider.get());
  }

  public static SupporterApplicationModule_ProvideSupporterStandardServiceFactory create(
      SupporterApplicationModule module, Provider<Context> contextProvider,
      Provider<StandardServiceConfiguration> standardServiceConfigurationProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<VolleyManager> volleyManagerProvider) {
    // Only stores the providers. None of them is read until get is called, so building the factory
    // does not create any dependency.
    return new SupporterApplicationModule_ProvideSupporterStandardServiceFactory(module, contextProvider, standardServiceConfigurationProvider, authStateManagerProvider, volleyManagerProvider);
  }

  public static SupporterStandardService provideSupporterStandardService(
      SupporterApplicationModule instance, Context context,
      StandardServiceConfiguration standardServiceConfiguration,
      AuthStateManager authStateManager, VolleyManager volleyManager) {
    // If the module returns null, this throws a NullPointerException with this message, so no null
    // service reaches an injection site.
    return Preconditions.checkNotNull(instance.provideSupporterStandardService(context, standardServiceConfiguration, authStateManager, volleyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
