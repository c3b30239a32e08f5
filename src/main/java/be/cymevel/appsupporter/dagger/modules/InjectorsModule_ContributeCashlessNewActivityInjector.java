/*
 * Makes CashlessNewActivity injectable through the class-keyed factory map. A dispatching
 * AndroidInjector finds CashlessNewActivitySubcomponent.Factory by the activity's class, calls
 * create with the instance, and uses the returned injector to populate the activity's fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.cashless.CashlessNewActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link CashlessNewActivity}.
 */
@Module(subcomponents = InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessNewActivityInjector {
    private InjectorsModule_ContributeCashlessNewActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CashlessNewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashlessNewActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, SupporterApplicationModule.class})
    public interface CashlessNewActivitySubcomponent extends AndroidInjector<CashlessNewActivity> {
        // create takes the activity as a bound instance, so bindings inside the new subcomponent
        // can depend on that activity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashlessNewActivity> {
        }
    }
}
