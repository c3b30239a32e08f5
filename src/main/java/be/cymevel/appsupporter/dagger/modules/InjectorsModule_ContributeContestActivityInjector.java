/*
 * Adds ContestActivity's injector factory to the class-keyed map. A dispatching AndroidInjector
 * uses it to build a ContestActivitySubcomponent around the activity and inject its fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.contest.ContestActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link ContestActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeContestActivityInjector {
    private InjectorsModule_ContributeContestActivityInjector() {}

    /**
     * The key is the activity's class, so lookup matches ContestActivity itself.
     */
    @Binds
    @IntoMap
    @ClassKey(ContestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContestActivitySubcomponent.Factory builder);

    /**
     * NetworkModule and SupporterApplicationModule bindings live only within each subcomponent
     * instance, alongside the parent component's bindings.
     */
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, SupporterApplicationModule.class })
    public interface ContestActivitySubcomponent extends AndroidInjector<ContestActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContestActivity> {}
    }
}
