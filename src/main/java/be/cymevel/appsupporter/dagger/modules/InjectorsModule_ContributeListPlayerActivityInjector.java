/*
 * Registers ListPlayerActivity in the class-keyed map of injector factories. A dispatching
 * AndroidInjector resolves ListPlayerActivitySubcomponent.Factory by the activity's class, creates
 * a subcomponent bound to that instance, and injects the activity.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.listplayer.ListPlayerActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link ListPlayerActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeListPlayerActivityInjector.ListPlayerActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeListPlayerActivityInjector {
    private InjectorsModule_ContributeListPlayerActivityInjector() {}

    /**
     * Dagger implements this method by reusing the Factory binding it derives from the
     * subcomponent declaration.
     */
    @Binds
    @IntoMap
    @ClassKey(ListPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListPlayerActivitySubcomponent.Factory builder);

    /**
     * Bindings scoped with ActivityScope are shared only within one subcomponent, which means
     * within one activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface ListPlayerActivitySubcomponent extends AndroidInjector<ListPlayerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListPlayerActivity> {}
    }
}
