/*
 * Builds the Retrofit instance for the dependency graph from three inputs: an OkHttpClient, a base
 * URL string and a Gson converter factory. On every call, get() pulls each input from its provider
 * and hands them, with the module, to the static provideRetrofit. That method delegates to
 * ApplicationModule and refuses a null result. No instance is kept here.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The base URL comes from a plain String provider, so whatever the graph binds to this provider
   * decides the endpoint Retrofit resolves against.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the three providers in argument order and asks the module again. Repeated
    // calls are not collapsed into one Retrofit object by this class.
    return provideRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      String baseUrl, GsonConverterFactory gsonConverterFactory) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, baseUrl, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
