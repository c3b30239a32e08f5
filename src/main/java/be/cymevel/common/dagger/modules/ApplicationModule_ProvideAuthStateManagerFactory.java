/*
 * Supplies an AuthStateManager built by ApplicationModule.provideAuthStateManager from a Context.
 * get() resolves the context at call time and passes it through the static
 * provideAuthStateManager, which rejects a null result; the factory keeps no instance of its own.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthStateManagerFactory implements Factory<AuthStateManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAuthStateManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStateManager get() {
    return provideAuthStateManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAuthStateManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAuthStateManagerFactory(module, contextProvider);
  }

  public static AuthStateManager provideAuthStateManager(ApplicationModule instance, Context context) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthStateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
