/*
 * Dagger factory for StandardServiceConfiguration. It reads the domainUrl, apiName and apiPrefix
 * strings from three providers and passes them to the module, which builds the configuration
 * object from them unchanged. The derived apiBaseUrl takes no part here, so its slash trimming
 * does not apply.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.common.api.StandardServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupporterApplicationModule_StandardServiceConfigurationFactory implements Factory<StandardServiceConfiguration> {
  private final SupporterApplicationModule module;

  private final Provider<String> domainUrlProvider;

  private final Provider<String> apiNameProvider;

  private final Provider<String> apiPrefixProvider;

  public SupporterApplicationModule_StandardServiceConfigurationFactory(
      SupporterApplicationModule module, Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider, Provider<String> apiPrefixProvider) {
    this.module = module;
    this.domainUrlProvider = domainUrlProvider;
    this.apiNameProvider = apiNameProvider;
    this.apiPrefixProvider = apiPrefixProvider;
  }

  @Override
  public StandardServiceConfiguration get() {
    // The three strings are read fresh on each call and passed as domain, name, then prefix. Since
    // all three are Strings, a wrong order would compile, so it must match the parameter order of
    // the module method.
    return standardServiceConfiguration(module, domainUrlProvider.get(), apiNameProvider.get(), apiPrefixProvider.get());
  }

  public static SupporterApplicationModule_StandardServiceConfigurationFactory create(
      SupporterApplicationModule module, Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider, Provider<String> apiPrefixProvider) {
    // Only stores the three providers. None of them is read until get is called.
    return new SupporterApplicationModule_StandardServiceConfigurationFactory(module, domainUrlProvider, apiNameProvider, apiPrefixProvider);
  }

  public static StandardServiceConfiguration standardServiceConfiguration(
      SupporterApplicationModule instance, String domainUrl, String apiName, String apiPrefix) {
    // A null from the module's standardServiceConfiguration is turned into a NullPointerException
    // with this message rather than being injected.
    return Preconditions.checkNotNull(instance.standardServiceConfiguration(domainUrl, apiName, apiPrefix), "Cannot return null from a non-@Nullable @Provides method");
  }
}
