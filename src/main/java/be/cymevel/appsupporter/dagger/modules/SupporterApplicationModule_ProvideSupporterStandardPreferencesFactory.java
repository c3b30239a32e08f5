/*
 * Dagger factory for SupporterStandardPreferences. It takes a Context from its provider and calls
 * the module, which constructs the preferences object from that context.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory implements Factory<SupporterStandardPreferences> {
  private final SupporterApplicationModule module;

  private final Provider<Context> contextProvider;

  public SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory(
      SupporterApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupporterStandardPreferences get() {
    // Nothing is stored between calls. Each get reads the context again and yields a new
    // SupporterStandardPreferences from the module.
    return provideSupporterStandardPreferences(module, contextProvider.get());
  }

  public static SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory create(
      SupporterApplicationModule module, Provider<Context> contextProvider) {
    return new SupporterApplicationModule_ProvideSupporterStandardPreferencesFactory(module, contextProvider);
  }

  public static SupporterStandardPreferences provideSupporterStandardPreferences(
      SupporterApplicationModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message, because this
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSupporterStandardPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
