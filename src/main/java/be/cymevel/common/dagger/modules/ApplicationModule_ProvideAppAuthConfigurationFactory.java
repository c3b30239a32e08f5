/*
 * Supplies an AppAuthConfiguration to Dagger by delegating to
 * ApplicationModule.provideAppAuthConfiguration. The factory holds the module and two providers;
 * get() resolves a BrowserMatcher and a ConnectionBuilder from them and hands all three to the
 * static provideAppAuthConfiguration, which calls the module and refuses a null result. Nothing is
 * cached here, so every get() runs the module method again.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;

public final class ApplicationModule_ProvideAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final ApplicationModule module;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  private final Provider<ConnectionBuilder> connectionBuilderProvider;

  public ApplicationModule_ProvideAppAuthConfigurationFactory(ApplicationModule module,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    this.module = module;
    this.browserMatcherProvider = browserMatcherProvider;
    this.connectionBuilderProvider = connectionBuilderProvider;
  }

  @Override
  public AppAuthConfiguration get() {
    // Dependencies are pulled in parameter order, browser matcher before connection builder, at
    // the moment get() is called rather than at construction.
    return provideAppAuthConfiguration(module, browserMatcherProvider.get(), connectionBuilderProvider.get());
  }

  public static ApplicationModule_ProvideAppAuthConfigurationFactory create(ApplicationModule module,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    return new ApplicationModule_ProvideAppAuthConfigurationFactory(module, browserMatcherProvider, connectionBuilderProvider);
  }

  public static AppAuthConfiguration provideAppAuthConfiguration(ApplicationModule instance,
      BrowserMatcher browserMatcher, ConnectionBuilder connectionBuilder) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null configuration never reaches the object graph.
    return Preconditions.checkNotNull(instance.provideAppAuthConfiguration(browserMatcher, connectionBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
