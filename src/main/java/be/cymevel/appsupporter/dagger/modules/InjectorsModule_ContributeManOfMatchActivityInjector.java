/*
 * Adds ManOfMatchActivity's injector factory to the class-keyed map. A dispatching AndroidInjector
 * looks it up by the activity's class, builds a ManOfMatchActivitySubcomponent holding that
 * activity, and injects its fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.rating.manofmatch.ManOfMatchActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link ManOfMatchActivity}.
 *
 */
@Module(subcomponents = { InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.class })
public abstract class InjectorsModule_ContributeManOfMatchActivityInjector {
    // The private constructor keeps this declarations-only module from being instantiated.
    private InjectorsModule_ContributeManOfMatchActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ManOfMatchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManOfMatchActivitySubcomponent.Factory builder);

    // NetworkModule and PixModule bindings are available here in addition to the parent
    // component's, scoped to one subcomponent instance.
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface ManOfMatchActivitySubcomponent extends AndroidInjector<ManOfMatchActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManOfMatchActivity> {}
    }
}
