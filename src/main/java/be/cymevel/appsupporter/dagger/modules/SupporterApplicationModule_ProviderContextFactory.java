/*
 * Dagger factory for the Context binding. It takes the SupporterApplication from its provider and
 * asks the module for that application's application context.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.appsupporter.SupporterApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProviderContextFactory implements Factory<Context> {
  private final SupporterApplicationModule module;

  private final Provider<SupporterApplication> applicationProvider;

  public SupporterApplicationModule_ProviderContextFactory(SupporterApplicationModule module,
      Provider<SupporterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is read from its provider on each call, and the module calls
    // getApplicationContext on it each time.
    return providerContext(module, applicationProvider.get());
  }

  public static SupporterApplicationModule_ProviderContextFactory create(
      SupporterApplicationModule module, Provider<SupporterApplication> applicationProvider) {
    return new SupporterApplicationModule_ProviderContextFactory(module, applicationProvider);
  }

  public static Context providerContext(SupporterApplicationModule instance,
      SupporterApplication app) {
    // A null context from the module is rejected with a NullPointerException carrying this
    // message, since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.providerContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
