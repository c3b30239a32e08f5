/*
 * Exposes CreateNewAccountActivity to a dispatching AndroidInjector. The map binding lists
 * CreateNewAccountActivitySubcomponent.Factory under the activity's class. The injector calls
 * create with the activity and then injects it with bindings from NetworkModule,
 * SupporterApplicationModule, PixModule and the parent component.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link CreateNewAccountActivity}.
 *
 */
@Module(subcomponents = {InjectorsModule_ContributeCreateNewAccountActivityInjector.CreateNewAccountActivitySubcomponent.class})
public abstract class InjectorsModule_ContributeCreateNewAccountActivityInjector {
    private InjectorsModule_ContributeCreateNewAccountActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CreateNewAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateNewAccountActivitySubcomponent.Factory builder);

    // A new subcomponent is created for each injection, so anything scoped with ActivityScope is
    // shared only within that one activity instance.
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, SupporterApplicationModule.class, PixModule.class })
    public interface CreateNewAccountActivitySubcomponent extends AndroidInjector<CreateNewAccountActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateNewAccountActivity> {}
    }
}
