/*
 * Dagger factory for B2CContestApi. It asks its Retrofit provider for an instance and passes it to
 * the module's provideContest, which creates the interface implementation.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.retrofit.B2CContestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupporterApplicationModule_ProvideContestFactory implements Factory<B2CContestApi> {
  private final SupporterApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupporterApplicationModule_ProvideContestFactory(SupporterApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2CContestApi get() {
    // Retrofit is requested on every call, so each get yields a new implementation built from the
    // provider's current Retrofit.
    return provideContest(module, retrofitProvider.get());
  }

  public static SupporterApplicationModule_ProvideContestFactory create(
      SupporterApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new SupporterApplicationModule_ProvideContestFactory(module, retrofitProvider);
  }

  public static B2CContestApi provideContest(SupporterApplicationModule instance, Retrofit retrofit) {
    // If provideContest returns null, this throws a NullPointerException with the given message,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideContest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
