/*
 * Gives SettingsActivity its own injector: a map entry keyed by SettingsActivity points to the
 * subcomponent factory, and the subcomponent offers NetworkModule and PixModule bindings.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeSettingsActivityInjector {
  private InjectorsModule_ContributeSettingsActivityInjector() {}

  /**
   * The ? wildcard lets factories for different activity types share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    // Only the interface is declared; Dagger implements it, with create accepting the
    // SettingsActivity to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
