/*
 * Turns PixModule's HTTP-service method into a Provider: get() resolves a B2CPixApi from
 * serviceProvider, then the static helper passes it to the module and refuses a null result, so
 * every get() yields a freshly built HttpRequestService.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PixModule_ProvideHttpRequestServiceFactory implements Factory<IHttpRequestService> {
  private final PixModule module;

  // Resolved on every get() call rather than in the constructor, so creating the factory does not
  // force the API object to exist.
  private final Provider<B2CPixApi> serviceProvider;

  public PixModule_ProvideHttpRequestServiceFactory(PixModule module,
      Provider<B2CPixApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IHttpRequestService get() {
    return provideHttpRequestService(module, serviceProvider.get());
  }

  public static PixModule_ProvideHttpRequestServiceFactory create(PixModule module,
      Provider<B2CPixApi> serviceProvider) {
    return new PixModule_ProvideHttpRequestServiceFactory(module, serviceProvider);
  }

  public static IHttpRequestService provideHttpRequestService(PixModule instance,
      B2CPixApi service) {
    return Preconditions.checkNotNull(instance.provideHttpRequestService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
