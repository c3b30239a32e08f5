/*
 * Dagger factory for the apiBaseUrl string. It reads the domainUrl and apiName providers and
 * passes both to provideBaseApiUrl on the module, which joins them.
 */
package be.cymevel.appsupporter.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_ProvideBaseApiUrlFactory implements Factory<String> {
  private final SupporterApplicationModule module;

  private final Provider<String> domainUrlProvider;

  private final Provider<String> apiNameProvider;

  public SupporterApplicationModule_ProvideBaseApiUrlFactory(SupporterApplicationModule module,
      Provider<String> domainUrlProvider, Provider<String> apiNameProvider) {
    this.module = module;
    this.domainUrlProvider = domainUrlProvider;
    this.apiNameProvider = apiNameProvider;
  }

  @Override
  public String get() {
    // Both values are read fresh on each call. They must go in domain-then-name order, because
    // both are plain Strings and a swap would still compile.
    return provideBaseApiUrl(module, domainUrlProvider.get(), apiNameProvider.get());
  }

  public static SupporterApplicationModule_ProvideBaseApiUrlFactory create(
      SupporterApplicationModule module, Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider) {
    return new SupporterApplicationModule_ProvideBaseApiUrlFactory(module, domainUrlProvider, apiNameProvider);
  }

  public static String provideBaseApiUrl(SupporterApplicationModule instance, String domainUrl,
      String apiName) {
    // The null check throws a NullPointerException with this message if the module returns null
    // for the joined URL.
    return Preconditions.checkNotNull(instance.provideBaseApiUrl(domainUrl, apiName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
