/*
 * Registers MatchActivity injection: the map entry below keys a subcomponent factory by
 * MatchActivity, and each injection asks that factory for a new subcomponent built from
 * NetworkModule and PixModule, which then fills the activity's injected members.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeMatchActivityInjector.MatchActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeMatchActivityInjector {
  private InjectorsModule_ContributeMatchActivityInjector() {}

  /**
   * The key is the exact class, so the dispatching injector finds this factory only for a
   * MatchActivity instance; a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MatchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface MatchActivitySubcomponent extends AndroidInjector<MatchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchActivity> {}
  }
}
