/*
 * Supplies the AppAuth ConnectionBuilder from ApplicationModule.provideConnectionBuilder, which
 * needs no inputs; get() forwards to the static method, which guards against a null result.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class ApplicationModule_ProvideConnectionBuilderFactory implements Factory<ConnectionBuilder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectionBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectionBuilder get() {
    return provideConnectionBuilder(module);
  }

  public static ApplicationModule_ProvideConnectionBuilderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectionBuilderFactory(module);
  }

  public static ConnectionBuilder provideConnectionBuilder(ApplicationModule instance) {
    // The module's builder must not be null, or a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideConnectionBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
