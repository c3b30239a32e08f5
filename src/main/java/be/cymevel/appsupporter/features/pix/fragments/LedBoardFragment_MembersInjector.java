/*
 * Fills the two @Inject fields of a LedBoardFragment from providers. The constructor or create
 * keeps the providers, and injectMembers asks each provider for a value on every call and hands it
 * to a static setter that assigns the field directly. Those setters can also be called alone to
 * set one field without touching the other.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LedBoardFragment_MembersInjector implements
        MembersInjector<LedBoardFragment> {
  /**
   * Keeps the provider rather than a value, so every injectMembers call fetches its own instance;
   * whether that is shared or new is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IHttpRequestService> httpRequestServiceProvider;

  public LedBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IHttpRequestService> httpRequestServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.httpRequestServiceProvider = httpRequestServiceProvider;
  }

  public static MembersInjector<LedBoardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IHttpRequestService> httpRequestServiceProvider) {
    return new LedBoardFragment_MembersInjector(
        fragmentInjectorProvider, httpRequestServiceProvider);
  }

  @Override
  public void injectMembers(LedBoardFragment instance) {
    // get() runs once per field on every call, and the fragment injector is set before the HTTP
    // service.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectHttpRequestService(instance, httpRequestServiceProvider.get());
  }

  public static void injectFragmentInjector(
      LedBoardFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Assigns the field directly, so the field must stay visible to this package; making it
    // private would break this setter.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectHttpRequestService(
      LedBoardFragment instance, IHttpRequestService httpRequestService) {
    instance.httpRequestService = httpRequestService;
  }
}
