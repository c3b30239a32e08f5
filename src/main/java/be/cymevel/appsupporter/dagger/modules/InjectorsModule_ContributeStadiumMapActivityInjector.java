/*
 * Connects StadiumMapActivity to dependency injection: the binding below files the subcomponent
 * factory under the StadiumMapActivity class, and each created subcomponent supplies bindings from
 * NetworkModule and PixModule.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeStadiumMapActivityInjector {
  private InjectorsModule_ContributeStadiumMapActivityInjector() {}

  /**
   * The lookup uses the instance's exact class, so an activity extending StadiumMapActivity would
   * not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(StadiumMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StadiumMapActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface StadiumMapActivitySubcomponent extends AndroidInjector<StadiumMapActivity> {
    // create receives the activity instance that the returned injector will fill.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StadiumMapActivity> {}
  }
}
