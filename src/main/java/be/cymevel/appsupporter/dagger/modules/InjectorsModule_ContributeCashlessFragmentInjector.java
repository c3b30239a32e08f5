/*
 * Provides CashlessFragment's injector. The map binding below stores
 * CashlessFragmentSubcomponent.Factory under the fragment's class, so a dispatching
 * AndroidInjector can build a new subcomponent for each fragment it is given and inject that
 * fragment.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.cashless.CashlessFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link CashlessFragment}.
 */
@Module(subcomponents = InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessFragmentInjector {
    private InjectorsModule_ContributeCashlessFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CashlessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashlessFragmentSubcomponent.Factory builder);

    /**
     * Only SupporterApplicationModule is added here, so any other dependency must come from the
     * parent component.
     */
    @ActivityScope
    @Subcomponent(modules = {SupporterApplicationModule.class})
    public interface CashlessFragmentSubcomponent extends AndroidInjector<CashlessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashlessFragment> {
        }
    }
}
