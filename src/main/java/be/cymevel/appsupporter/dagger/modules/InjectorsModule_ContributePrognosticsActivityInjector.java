/*
 * Declares PrognosticsActivity's injector: a map entry under that class exposes the subcomponent
 * factory, and each resulting subcomponent provides NetworkModule and PixModule bindings to the
 * activity.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.prognostics.PrognosticsActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributePrognosticsActivityInjector.PrognosticsActivitySubcomponent.class)
public abstract class InjectorsModule_ContributePrognosticsActivityInjector {
  private InjectorsModule_ContributePrognosticsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PrognosticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrognosticsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface PrognosticsActivitySubcomponent extends AndroidInjector<PrognosticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrognosticsActivity> {}
  }
}
