/*
 * Makes LeagueActivity injectable. The map binding stores LeagueActivitySubcomponent.Factory under
 * the activity's class. A dispatching AndroidInjector looks it up, builds a subcomponent bound to
 * the activity, and injects it.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger Module that adds an AndroidInjector for the {@link LeagueActivity}.
 *
 */
@Module(subcomponents = InjectorsModule_ContributeLeagueActivityInjector.LeagueActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeLeagueActivityInjector {
    private InjectorsModule_ContributeLeagueActivityInjector() {}

    /**
     * Dagger rejects the graph if another contribution to this map also uses the
     * LeagueActivity.class key.
     */
    @Binds
    @IntoMap
    @ClassKey(LeagueActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeagueActivitySubcomponent.Factory builder);

    /**
     * NetworkModule and PixModule are added on top of the parent component's bindings.
     */
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, PixModule.class })
    public interface LeagueActivitySubcomponent extends AndroidInjector<LeagueActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeagueActivity> {}
    }
}
