/*
 * Sets the three @Inject fields of PixShareFragment from Dagger providers. injectMembers takes one
 * value from each provider and hands it to the static per-field setters, which can also be called
 * on their own. Because the fields are public, they are assigned directly.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.service.IUriPictureService;
import be.cymevel.appsupporter.service.http.IHttpRequestService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PixShareFragment_MembersInjector implements MembersInjector<PixShareFragment>
{
    /**
     * One provider per injected field, held for the injector's lifetime.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<IUriPictureService> uriServiceProvider;
    private final Provider<IHttpRequestService> httpRequestServiceProvider;

    public PixShareFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<IUriPictureService> uriServiceProvider, Provider<IHttpRequestService> httpRequestServiceProvider)
    {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.uriServiceProvider = uriServiceProvider;
        this.httpRequestServiceProvider = httpRequestServiceProvider;
    }

    /**
     * Factory that only wraps the constructor, taking providers in the same order.
     */
    public static MembersInjector<PixShareFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<IUriPictureService> uriServiceProvider, Provider<IHttpRequestService> httpRequestServiceProvider)
    {
        return new PixShareFragment_MembersInjector(fragmentInjectorProvider, uriServiceProvider, httpRequestServiceProvider);
    }

    /**
     * Asks each provider for a value on every call, so the scoping of the bindings decides whether
     * instances are shared.
     */
    @Override
    public void injectMembers(PixShareFragment instance)
    {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectUriService(instance, uriServiceProvider.get());
        injectHttpRequestService(instance, httpRequestServiceProvider.get());
    }

    /**
     * Assigns the field directly, with no null check.
     */
    public static void injectFragmentInjector(PixShareFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector)
    {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectUriService(PixShareFragment instance, IUriPictureService uriService)
    {
        instance.uriService = uriService;
    }

    public static void injectHttpRequestService(PixShareFragment instance, IHttpRequestService httpRequestService)
    {
        instance.httpRequestService = httpRequestService;
    }
}
