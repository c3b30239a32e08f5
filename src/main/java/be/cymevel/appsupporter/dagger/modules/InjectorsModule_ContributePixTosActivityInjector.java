/*
 * Maps PixTosActivity to a subcomponent factory; this subcomponent installs NetworkModule and
 * SupporterApplicationModule but not PixModule, so the PixModule services reach PixTosActivity
 * only if a parent component binds them.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.PixTosActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributePixTosActivityInjector.PixTosActivitySubcomponent.class)
public abstract class InjectorsModule_ContributePixTosActivityInjector {
  private InjectorsModule_ContributePixTosActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PixTosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PixTosActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        SupporterApplicationModule.class
      }
  )
  @ActivityScope
  public interface PixTosActivitySubcomponent extends AndroidInjector<PixTosActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PixTosActivity> {}
  }
}
