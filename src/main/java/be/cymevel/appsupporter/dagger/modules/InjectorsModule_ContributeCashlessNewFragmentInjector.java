/*
 * Registers CashlessNewFragment for member injection. The map binding maps the fragment's class to
 * CashlessNewFragmentSubcomponent.Factory, which a dispatching AndroidInjector uses to build one
 * subcomponent per injected fragment.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.cashless.CashlessNewFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link CashlessNewFragment}.
 */
@Module(subcomponents = InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessNewFragmentInjector {
    private InjectorsModule_ContributeCashlessNewFragmentInjector() {
    }

    /**
     * Dagger rejects the graph if the CashlessNewFragment.class key appears twice in this
     * multibound map.
     */
    @Binds
    @IntoMap
    @ClassKey(CashlessNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashlessNewFragmentSubcomponent.Factory builder);

    /**
     * SupporterApplicationModule is the only module added, so other dependencies fall back to the
     * parent component.
     */
    @ActivityScope
    @Subcomponent(modules = {SupporterApplicationModule.class})
    public interface CashlessNewFragmentSubcomponent extends AndroidInjector<CashlessNewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashlessNewFragment> {
        }
    }
}
