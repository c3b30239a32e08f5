/*
 * Registers LogoutActivity for member injection. The map binding stores
 * LogoutActivitySubcomponent.Factory under the activity's class. A dispatching AndroidInjector
 * uses it to create a subcomponent for that activity and fill its fields from the three listed
 * modules and the parent component.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.login.LogoutActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link LogoutActivity}.
 *
 */
@Module(subcomponents = {InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.class})
public abstract class InjectorsModule_ContributeLogoutActivityInjector {
    private InjectorsModule_ContributeLogoutActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(LogoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutActivitySubcomponent.Factory builder);

    // A new subcomponent is built per injection, so scoped objects are never shared between two
    // LogoutActivity instances.
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, SupporterApplicationModule.class, PixModule.class })
    public interface LogoutActivitySubcomponent extends AndroidInjector<LogoutActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogoutActivity> {}
    }

}
