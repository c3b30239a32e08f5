/*
 * Produces the Retrofit used for the cashless calls by handing an OkHttpClient, a base URL string
 * and a GsonConverterFactory to ApplicationModule.provideCashlessRetrofit. The three inputs stay
 * behind providers until get() runs, then are resolved in that order and passed to the static
 * provideCashlessRetrofit, which performs the module call and the null check. The Retrofit
 * produced here is the input that the CashlessApi factory consumes.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideCashlessRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A bare String binding; the value comes from whatever the component binds for Provider<String>
   * here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApplicationModule_ProvideCashlessRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Order of resolution is client, base URL, converter factory; each is fetched per call, so
    // nothing is reused across get() calls by this class.
    return provideCashlessRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApplicationModule_ProvideCashlessRetrofitFactory create(
      ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApplicationModule_ProvideCashlessRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideCashlessRetrofit(ApplicationModule instance,
      OkHttpClient okHttpClient, String baseUrl, GsonConverterFactory gsonConverterFactory) {
    // checkNotNull throws a NullPointerException with this message if the module returns a null
    // Retrofit.
    return Preconditions.checkNotNull(instance.provideCashlessRetrofit(okHttpClient, baseUrl, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
