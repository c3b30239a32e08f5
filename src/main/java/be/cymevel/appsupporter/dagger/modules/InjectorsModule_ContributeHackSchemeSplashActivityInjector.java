/*
 * Registers HackSchemeSplashActivity for injection. The map binding lets a dispatching
 * AndroidInjector find HackSchemeSplashActivitySubcomponent.Factory by the activity's class and
 * build a subcomponent holding that activity before filling its fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.splash.HackSchemeSplashActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link HackSchemeSplashActivity}.
 */
@Module(subcomponents = InjectorsModule_ContributeHackSchemeSplashActivityInjector.HackSchemeSplashActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeHackSchemeSplashActivityInjector {
    private InjectorsModule_ContributeHackSchemeSplashActivityInjector() {
    }

    /**
     * Dagger implements this body-less method by reusing the Factory it derives from the
     * subcomponent declaration and adding it to the class-keyed map.
     */
    @Binds
    @IntoMap
    @ClassKey(HackSchemeSplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HackSchemeSplashActivitySubcomponent.Factory builder);

    /**
     * NetworkModule and PixModule bindings are visible only within this subcomponent and the ones
     * it creates.
     */
    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, PixModule.class })
    public interface HackSchemeSplashActivitySubcomponent extends AndroidInjector<HackSchemeSplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HackSchemeSplashActivity> {
        }
    }
}
