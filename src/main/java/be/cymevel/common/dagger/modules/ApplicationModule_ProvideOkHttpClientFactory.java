/*
 * Supplies an OkHttpClient to the dependency graph. get() asks the authenticator and interceptor
 * providers for fresh values, then passes them to ApplicationModule.provideOkHttpClient through
 * the static helper, which rejects a null result. Nothing is cached in this class, so each get()
 * runs the module method again.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Iterable<Interceptor>> interceptorsProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Iterable<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved before the module method runs, so an exception from either one
    // stops the client from being built.
    return provideOkHttpClient(module, authenticatorProvider.get(), interceptorsProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Iterable<Interceptor>> interceptorsProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, authenticatorProvider, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
      Authenticator authenticator, Iterable<Interceptor> interceptors) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authenticator, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
