/*
 * Dagger factory for the StandardPreferences type. It passes a context from its provider to the
 * module, which answers with a new SupporterStandardPreferences built from that context.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.common.preferences.StandardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProvideStandardPreferencesFactory implements Factory<StandardPreferences> {
  private final SupporterApplicationModule module;

  private final Provider<Context> contextProvider;

  public SupporterApplicationModule_ProvideStandardPreferencesFactory(
      SupporterApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StandardPreferences get() {
    // The context is read from its provider on each call, and the module constructs a new
    // preferences object each time, so callers never share one through this factory.
    return provideStandardPreferences(module, contextProvider.get());
  }

  public static SupporterApplicationModule_ProvideStandardPreferencesFactory create(
      SupporterApplicationModule module, Provider<Context> contextProvider) {
    return new SupporterApplicationModule_ProvideStandardPreferencesFactory(module, contextProvider);
  }

  public static StandardPreferences provideStandardPreferences(SupporterApplicationModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideStandardPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
