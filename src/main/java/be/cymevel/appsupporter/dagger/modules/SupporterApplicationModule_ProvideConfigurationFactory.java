/*
 * Dagger factory for the auth Configuration. It takes a Context from its provider and hands it to
 * the module's provideConfiguration, which reads the auth_config resource.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.common.appauth.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final SupporterApplicationModule module;

  private final Provider<Context> contextProvider;

  public SupporterApplicationModule_ProvideConfigurationFactory(SupporterApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // The context is fetched anew on every call and nothing is cached, so each get runs
    // Configuration.getInstance again with that context.
    return provideConfiguration(module, contextProvider.get());
  }

  public static SupporterApplicationModule_ProvideConfigurationFactory create(
      SupporterApplicationModule module, Provider<Context> contextProvider) {
    return new SupporterApplicationModule_ProvideConfigurationFactory(module, contextProvider);
  }

  public static Configuration provideConfiguration(SupporterApplicationModule instance,
      Context context) {
    // A null Configuration from the module is turned into a NullPointerException with this message
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
