/*
 * Dagger factory for B2CPixApi. It fetches a Retrofit from its provider and calls the module's
 * providePixService, which asks Retrofit for the interface implementation.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.retrofit.B2CPixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupporterApplicationModule_ProvidePixServiceFactory implements Factory<B2CPixApi> {
  private final SupporterApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupporterApplicationModule_ProvidePixServiceFactory(SupporterApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2CPixApi get() {
    // Each get reads the Retrofit provider again, so every request builds its own implementation.
    return providePixService(module, retrofitProvider.get());
  }

  public static SupporterApplicationModule_ProvidePixServiceFactory create(
      SupporterApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new SupporterApplicationModule_ProvidePixServiceFactory(module, retrofitProvider);
  }

  public static B2CPixApi providePixService(SupporterApplicationModule instance, Retrofit retrofit) {
    // A null return from providePixService is rejected with a NullPointerException carrying this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.providePixService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
