/*
 * Fills the two @Inject fields of a MobilePostcardFragment from providers. The constructor or
 * create keeps the providers, and injectMembers asks each one for a value on every call and passes
 * it to a static setter that assigns the field directly. The HTTP service is injected before the
 * fragment injector. The setters can also be used alone to set a single field.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobilePostcardFragment_MembersInjector implements
        MembersInjector<MobilePostcardFragment> {
  private final Provider<IHttpRequestService> httpRequestServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The parameter order is the service provider and then the injector provider; swapping two
   * arguments of different types would not compile, but callers must match this order.
   */
  public MobilePostcardFragment_MembersInjector(
      Provider<IHttpRequestService> httpRequestServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.httpRequestServiceProvider = httpRequestServiceProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MobilePostcardFragment> create(
      Provider<IHttpRequestService> httpRequestServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MobilePostcardFragment_MembersInjector(
        httpRequestServiceProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MobilePostcardFragment instance) {
    // Each provider is asked on every call, so the provider decides whether the fragment gets a
    // shared or a new instance.
    injectHttpRequestService(instance, httpRequestServiceProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectHttpRequestService(
      MobilePostcardFragment instance, IHttpRequestService httpRequestService) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.httpRequestService = httpRequestService;
  }

  public static void injectFragmentInjector(
      MobilePostcardFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
