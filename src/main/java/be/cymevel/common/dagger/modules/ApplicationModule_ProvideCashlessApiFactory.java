/*
 * Turns a Retrofit instance into a CashlessApi through ApplicationModule.provideCashlessApi. get()
 * resolves the Retrofit from its provider when called and passes it, with the module, to the
 * static provideCashlessApi, which rejects a null API object.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.cashless.api.CashlessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCashlessApiFactory implements Factory<CashlessApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCashlessApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashlessApi get() {
    // The Retrofit dependency is looked up on every call, not once at construction.
    return provideCashlessApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCashlessApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCashlessApiFactory(module, retrofitProvider);
  }

  public static CashlessApi provideCashlessApi(ApplicationModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCashlessApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
