/*
 * Lets a dispatching AndroidInjector inject LoginActivity. The class-keyed map entry points to
 * LoginActivitySubcomponent.Factory, which builds a subcomponent around the activity using
 * NetworkModule, SupporterApplicationModule and PixModule together with the parent's bindings.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link LoginActivity}.
 *
 */
@Module(subcomponents = {InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class})
public abstract class InjectorsModule_ContributeLoginActivityInjector {
    private InjectorsModule_ContributeLoginActivityInjector() {}

    // Dagger rejects the graph if a second contribution uses the LoginActivity.class key in this
    // map.
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, SupporterApplicationModule.class, PixModule.class })
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        // create binds the activity itself into the new subcomponent so that other bindings there
        // can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }
}
