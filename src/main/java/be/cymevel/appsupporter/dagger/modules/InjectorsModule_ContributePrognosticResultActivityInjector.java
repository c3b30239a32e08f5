/*
 * Lets PrognosticResultActivity be injected: its class keys an entry in the injector-factory map,
 * and the subcomponent that factory creates resolves dependencies through NetworkModule and
 * PixModule, falling back to the parent component for anything else.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributePrognosticResultActivityInjector.PrognosticResultActivitySubcomponent.class)
public abstract class InjectorsModule_ContributePrognosticResultActivityInjector {
  private InjectorsModule_ContributePrognosticResultActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PrognosticResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrognosticResultActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface PrognosticResultActivitySubcomponent extends AndroidInjector<PrognosticResultActivity> {
    // create takes the PrognosticResultActivity instance and returns an injector whose inject call
    // fills that activity's members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrognosticResultActivity> {}
  }
}
