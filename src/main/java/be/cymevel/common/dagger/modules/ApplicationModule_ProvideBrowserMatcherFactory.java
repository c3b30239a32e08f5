/*
 * Supplies a BrowserMatcher from ApplicationModule.provideBrowserMatcher, which takes no
 * arguments; get() simply forwards to the static method, which checks the result for null.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.browser.BrowserMatcher;

public final class ApplicationModule_ProvideBrowserMatcherFactory implements Factory<BrowserMatcher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBrowserMatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BrowserMatcher get() {
    return provideBrowserMatcher(module);
  }

  public static ApplicationModule_ProvideBrowserMatcherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBrowserMatcherFactory(module);
  }

  public static BrowserMatcher provideBrowserMatcher(ApplicationModule instance) {
    // A null matcher from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBrowserMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
