/*
 * Adds CashlessActivity to the class-keyed map of injector factories. A dispatching
 * AndroidInjector looks the class up, calls create with the activity to get a
 * CashlessActivitySubcomponent, and injects the activity's fields.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.cashless.CashlessActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link CashlessActivity}.
 */
@Module(subcomponents = InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessActivityInjector {
    /**
     * The private constructor keeps this declarations-only module from being instantiated.
     */
    private InjectorsModule_ContributeCashlessActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CashlessActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashlessActivitySubcomponent.Factory builder);

    /**
     * NetworkModule and SupporterApplicationModule bindings are available here on top of the
     * parent component's bindings.
     */
    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, SupporterApplicationModule.class})
    public interface CashlessActivitySubcomponent extends AndroidInjector<CashlessActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashlessActivity> {
        }
    }
}
