/*
 * Dagger factory for B2CNotificationApi. It asks its Retrofit provider for an instance and passes
 * it to the module's provideNotificationApi, which lets Retrofit create the interface
 * implementation.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.retrofit.B2CNotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupporterApplicationModule_ProvideNotificationApiFactory implements Factory<B2CNotificationApi> {
  private final SupporterApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupporterApplicationModule_ProvideNotificationApiFactory(
      SupporterApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2CNotificationApi get() {
    // Nothing is cached between calls. The provider is read each time, and the module builds a new
    // implementation from that Retrofit.
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static SupporterApplicationModule_ProvideNotificationApiFactory create(
      SupporterApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new SupporterApplicationModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  public static B2CNotificationApi provideNotificationApi(SupporterApplicationModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException with this message,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideNotificationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
