/*
 * Dagger factory for the apiPrefix string. Each get call asks the held module for the value again,
 * with no caching here.
 */
package be.cymevel.appsupporter.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupporterApplicationModule_ProvideApiPrefixFactory implements Factory<String> {
  private final SupporterApplicationModule module;

  public SupporterApplicationModule_ProvideApiPrefixFactory(SupporterApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiPrefix(module);
  }

  public static SupporterApplicationModule_ProvideApiPrefixFactory create(
      SupporterApplicationModule module) {
    return new SupporterApplicationModule_ProvideApiPrefixFactory(module);
  }

  public static String provideApiPrefix(SupporterApplicationModule instance) {
    // A null from provideApiPrefix stops here with a NullPointerException carrying this message,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideApiPrefix(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
