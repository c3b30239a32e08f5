/*
 * Dagger factory for the domainUrl string, the value from which both the base URL and the service
 * configuration are derived.
 */
package be.cymevel.appsupporter.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupporterApplicationModule_ProvideDomainUrlFactory implements Factory<String> {
  private final SupporterApplicationModule module;

  public SupporterApplicationModule_ProvideDomainUrlFactory(SupporterApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDomainUrl(module);
  }

  public static SupporterApplicationModule_ProvideDomainUrlFactory create(
      SupporterApplicationModule module) {
    return new SupporterApplicationModule_ProvideDomainUrlFactory(module);
  }

  public static String provideDomainUrl(SupporterApplicationModule instance) {
    // A null from provideDomainUrl becomes a NullPointerException with this message, so neither
    // derived value is built from null.
    return Preconditions.checkNotNull(instance.provideDomainUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
