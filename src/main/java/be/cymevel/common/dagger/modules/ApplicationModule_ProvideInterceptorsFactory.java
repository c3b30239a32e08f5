/*
 * Supplies the OkHttp interceptors as an Iterable, built by ApplicationModule.provideInterceptors
 * from a domain string, an AuthStateManager and an AbstractLanguage. get() resolves those three
 * from their providers in that order and hands them to the static provideInterceptors. The null
 * check there applies only to the Iterable itself: an empty collection passes, and the elements
 * inside are not inspected.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.language.AbstractLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideInterceptorsFactory implements Factory<Iterable<Interceptor>> {
  private final ApplicationModule module;

  /**
   * A bare String binding; the value comes from whatever the component binds for Provider<String>
   * here.
   */
  private final Provider<String> domainProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AbstractLanguage> languageProvider;

  public ApplicationModule_ProvideInterceptorsFactory(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AbstractLanguage> languageProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public Iterable<Interceptor> get() {
    // All three inputs are fetched on each call; nothing is cached between calls.
    return provideInterceptors(module, domainProvider.get(), authStateManagerProvider.get(), languageProvider.get());
  }

  public static ApplicationModule_ProvideInterceptorsFactory create(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AbstractLanguage> languageProvider) {
    return new ApplicationModule_ProvideInterceptorsFactory(module, domainProvider, authStateManagerProvider, languageProvider);
  }

  public static Iterable<Interceptor> provideInterceptors(ApplicationModule instance, String domain,
      AuthStateManager authStateManager, AbstractLanguage language) {
    // checkNotNull throws a NullPointerException with this message when the module returns a null
    // Iterable.
    return Preconditions.checkNotNull(instance.provideInterceptors(domain, authStateManager, language), "Cannot return null from a non-@Nullable @Provides method");
  }
}
