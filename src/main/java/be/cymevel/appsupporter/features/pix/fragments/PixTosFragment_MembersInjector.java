/*
 * Dagger members injector for PixTosFragment that copies a single provided dispatcher into its
 * public fragmentInjector field. injectMembers gets a value from the provider and passes it to the
 * static setter.
 */
package be.cymevel.appsupporter.features.pix.fragments;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PixTosFragment_MembersInjector implements MembersInjector<PixTosFragment>
{
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public PixTosFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider)
    {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<PixTosFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider)
    {
        return new PixTosFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(PixTosFragment instance)
    {
        // Each call asks the provider again, so repeated injection may assign a different
        // instance.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Writes the public field directly and is also callable without an injector instance.
     */
    public static void injectFragmentInjector(PixTosFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector)
    {
        instance.fragmentInjector = fragmentInjector;
    }
}
