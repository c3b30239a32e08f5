/*
 * Registers PixShareActivity for injection through a class-keyed subcomponent factory; its
 * subcomponent combines NetworkModule, SupporterApplicationModule and PixModule, so the activity
 * can receive bindings from all three.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.PixShareActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributePixShareActivityInjector.PixShareActivitySubcomponent.class)
public abstract class InjectorsModule_ContributePixShareActivityInjector {
  private InjectorsModule_ContributePixShareActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PixShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PixShareActivitySubcomponent.Factory builder);

  /**
   * The listed modules must not bind the same type, or Dagger reports a duplicate binding for this
   * subcomponent.
   */
  @Subcomponent(
      modules = {
        NetworkModule.class,
        SupporterApplicationModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface PixShareActivitySubcomponent extends AndroidInjector<PixShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PixShareActivity> {}
  }
}
