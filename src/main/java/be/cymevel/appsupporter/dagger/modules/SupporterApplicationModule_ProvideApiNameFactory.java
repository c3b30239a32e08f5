/*
 * Dagger factory for the apiName string. Each request is delegated to provideApiName on the module
 * instance the factory holds.
 */
package be.cymevel.appsupporter.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupporterApplicationModule_ProvideApiNameFactory implements Factory<String> {
  private final SupporterApplicationModule module;

  public SupporterApplicationModule_ProvideApiNameFactory(SupporterApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiName(module);
  }

  public static SupporterApplicationModule_ProvideApiNameFactory create(
      SupporterApplicationModule module) {
    return new SupporterApplicationModule_ProvideApiNameFactory(module);
  }

  public static String provideApiName(SupporterApplicationModule instance) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideApiName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
