/*
 * Wires ShowPreviewFragment into member injection. The map binding hands its Factory to a
 * dispatching AndroidInjector, which calls create with the fragment and injects it through a new
 * ShowPreviewFragmentSubcomponent. Components that install this module gain that subcomponent as a
 * child.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link ShowPreviewFragment}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributShowPreviewFragmentInjector.ShowPreviewFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributShowPreviewFragmentInjector {
    private InjectorsModule_ContributShowPreviewFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ShowPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowPreviewFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with ActivityScope live as long as one subcomponent instance. A new instance
     * is built on each injection, so every fragment gets its own scoped set.
     */
    @ActivityScope
    @Subcomponent(modules = { SupporterApplicationModule.class, PixModule.class })
    public interface ShowPreviewFragmentSubcomponent extends AndroidInjector<ShowPreviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShowPreviewFragment> {}
    }
}
