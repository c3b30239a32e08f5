/*
 * Dagger factory for B2CAccountApi. It pulls a Retrofit from its provider and passes it to the
 * module's provideB2CAccountApi, checking that the result is not null.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.retrofit.B2CAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupporterApplicationModule_ProvideB2CAccountApiFactory implements Factory<B2CAccountApi> {
  private final SupporterApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupporterApplicationModule_ProvideB2CAccountApiFactory(SupporterApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2CAccountApi get() {
    // The provider is read on every call and nothing is stored, so each get builds a new API
    // implementation from whatever Retrofit the provider returns.
    return provideB2CAccountApi(module, retrofitProvider.get());
  }

  public static SupporterApplicationModule_ProvideB2CAccountApiFactory create(
      SupporterApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new SupporterApplicationModule_ProvideB2CAccountApiFactory(module, retrofitProvider);
  }

  public static B2CAccountApi provideB2CAccountApi(SupporterApplicationModule instance,
      Retrofit retrofit) {
    // A null from the module method surfaces as a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideB2CAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
