/*
 * Dagger members injector for ShowPreviewFragment. It keeps two providers, and injectMembers takes
 * one value from each and writes it into the fragment's fragmentInjector and httpRequestService
 * fields through the static setters.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowPreviewFragment_MembersInjector implements
        MembersInjector<ShowPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IHttpRequestService> httpRequestServiceProvider;

  public ShowPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IHttpRequestService> httpRequestServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.httpRequestServiceProvider = httpRequestServiceProvider;
  }

  public static MembersInjector<ShowPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IHttpRequestService> httpRequestServiceProvider) {
    return new ShowPreviewFragment_MembersInjector(
        fragmentInjectorProvider, httpRequestServiceProvider);
  }

  /**
   * Each provider is asked for a value on every call, so injecting the same fragment again may
   * give new instances from unscoped providers.
   */
  @Override
  public void injectMembers(ShowPreviewFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectHttpRequestService(instance, httpRequestServiceProvider.get());
  }

  /**
   * Static, so the fields can be set without an injector object; the fields they write must stay
   * non-private.
   */
  public static void injectFragmentInjector(
      ShowPreviewFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectHttpRequestService(
      ShowPreviewFragment instance, IHttpRequestService httpRequestService) {
    instance.httpRequestService = httpRequestService;
  }
}
