/*
 * Builds a CashlessPreference from StandardPreferences and a Gson instance via
 * ApplicationModule.provideCashlessPreferences. Both inputs are resolved lazily in get(),
 * preferences first and Gson second, and handed to the static provideCashlessPreferences together
 * with the module. The static method wraps the module call in a null check, so the binding can
 * never yield null.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCashlessPreferencesFactory implements Factory<CashlessPreference> {
  private final ApplicationModule module;

  private final Provider<StandardPreferences> standardPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideCashlessPreferencesFactory(ApplicationModule module,
      Provider<StandardPreferences> standardPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.standardPreferencesProvider = standardPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CashlessPreference get() {
    // Both providers are queried each time get() runs; this factory stores neither dependency.
    return provideCashlessPreferences(module, standardPreferencesProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideCashlessPreferencesFactory create(ApplicationModule module,
      Provider<StandardPreferences> standardPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideCashlessPreferencesFactory(module, standardPreferencesProvider, gsonProvider);
  }

  public static CashlessPreference provideCashlessPreferences(ApplicationModule instance,
      StandardPreferences standardPreferences, Gson gson) {
    // A null CashlessPreference from the module fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideCashlessPreferences(standardPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
