/*
 * Plugs HomeActivity into the class-keyed injector map. A dispatching AndroidInjector uses the
 * factory bound below to create a HomeActivitySubcomponent for the given activity and inject it.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link HomeActivity}.
 *
 */
@Module(subcomponents = { InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.class })
public abstract class InjectorsModule_ContributeHomeActivityInjector {
    // The private constructor prevents instantiation, since the module only declares bindings.
    private InjectorsModule_ContributeHomeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    // NetworkModule, SupporterApplicationModule and PixModule add to the parent component's
    // bindings here.
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, SupporterApplicationModule.class, PixModule.class })
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {}
    }
}
