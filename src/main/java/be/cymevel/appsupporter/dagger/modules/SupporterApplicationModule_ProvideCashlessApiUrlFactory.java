/*
 * Dagger factory for the cashlessApiUrl string. Each get call asks the module again, so a change
 * to the system property is seen by later requests.
 */
package be.cymevel.appsupporter.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupporterApplicationModule_ProvideCashlessApiUrlFactory implements Factory<String> {
  private final SupporterApplicationModule module;

  public SupporterApplicationModule_ProvideCashlessApiUrlFactory(
      SupporterApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCashlessApiUrl(module);
  }

  public static SupporterApplicationModule_ProvideCashlessApiUrlFactory create(
      SupporterApplicationModule module) {
    return new SupporterApplicationModule_ProvideCashlessApiUrlFactory(module);
  }

  public static String provideCashlessApiUrl(SupporterApplicationModule instance) {
    // A null from provideCashlessApiUrl fails here with a NullPointerException carrying this
    // message, since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideCashlessApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
