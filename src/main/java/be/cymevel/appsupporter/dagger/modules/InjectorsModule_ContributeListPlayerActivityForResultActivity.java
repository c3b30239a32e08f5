/*
 * Supplies the injector for ListPlayerActivityForResultActivity. The map binding exposes
 * ListPlayerActivityForResultActivitySubcomponent.Factory under that class. A dispatching
 * AndroidInjector uses it to create a subcomponent holding the activity and inject its fields from
 * NetworkModule, PixModule and the parent component.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.listplayer.ListPlayerActivityForResultActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link ListPlayerActivityForResultActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeListPlayerActivityForResultActivity.ListPlayerActivityForResultActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeListPlayerActivityForResultActivity {
    private InjectorsModule_ContributeListPlayerActivityForResultActivity() {}

    /**
     * The key is the exact class, so a subclass of this activity will not match the entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ListPlayerActivityForResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListPlayerActivityForResultActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface ListPlayerActivityForResultActivitySubcomponent extends AndroidInjector<ListPlayerActivityForResultActivity> {

        // create receives the activity as a bound instance, and each call yields a separate
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListPlayerActivityForResultActivity> {}
    }
}
