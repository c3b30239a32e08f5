/*
 * Exposes PixModule's countries-service method as a Provider: get() takes a Context from its
 * provider and hands it, with the held module, to the static helper, which calls the module and
 * rejects null. Nothing is cached, so each get() returns a new CountriesService.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.appsupporter.service.ICountriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PixModule_ProvideCountriesServiceFactory implements Factory<ICountriesService> {
  private final PixModule module;

  private final Provider<Context> contextProvider;

  public PixModule_ProvideCountriesServiceFactory(PixModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICountriesService get() {
    return provideCountriesService(module, contextProvider.get());
  }

  public static PixModule_ProvideCountriesServiceFactory create(PixModule module,
      Provider<Context> contextProvider) {
    return new PixModule_ProvideCountriesServiceFactory(module, contextProvider);
  }

  public static ICountriesService provideCountriesService(PixModule instance, Context context) {
    // A null return from the module triggers a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideCountriesService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
