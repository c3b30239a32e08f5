/*
 * Supplies IUriPictureService through a Provider: get() fetches a Context, and the static helper
 * calls PixModule with it and checks that the result is non-null, giving a new UriPictureService
 * per call.
 */
package be.cymevel.appsupporter.dagger.modules;

import android.content.Context;

import be.cymevel.appsupporter.service.IUriPictureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PixModule_ProvideUriPictureServiceFactory implements Factory<IUriPictureService> {
  private final PixModule module;

  private final Provider<Context> contextProvider;

  public PixModule_ProvideUriPictureServiceFactory(PixModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUriPictureService get() {
    // The Context provider is read on each call, so whatever Context it supplies at that moment is
    // used.
    return provideUriPictureService(module, contextProvider.get());
  }

  public static PixModule_ProvideUriPictureServiceFactory create(PixModule module,
      Provider<Context> contextProvider) {
    return new PixModule_ProvideUriPictureServiceFactory(module, contextProvider);
  }

  // The static form lets injection code call the module directly without a factory instance.
  public static IUriPictureService provideUriPictureService(PixModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUriPictureService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
