/*
 * Lets a dispatching AndroidInjector inject PixTosFragment. The class-keyed map entry below points
 * to a factory that builds a fresh PixTosFragmentSubcomponent for the given fragment and then
 * injects it. Any component that installs this module can create that subcomponent as its child.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.fragments.PixTosFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link PixTosFragment}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributPixTosFragmentInjector.PixTosFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributPixTosFragmentInjector {
    private InjectorsModule_ContributPixTosFragmentInjector() {}

    /**
     * The entry is keyed by PixTosFragment.class, and Dagger rejects the graph if a second entry
     * in this map uses the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(PixTosFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PixTosFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = { SupporterApplicationModule.class, PixModule.class })
    public interface PixTosFragmentSubcomponent extends AndroidInjector<PixTosFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PixTosFragment> {}
    }
}
