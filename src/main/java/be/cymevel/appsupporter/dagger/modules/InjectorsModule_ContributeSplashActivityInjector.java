/*
 * Registers SplashActivity for injection through a class-keyed subcomponent factory; its
 * subcomponent installs NetworkModule, SupporterApplicationModule and PixModule, and with
 * @ActivityScope any scoped binding is shared only within one injection of the activity.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.splash.SplashActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeSplashActivityInjector {
  private InjectorsModule_ContributeSplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Each module's own dependencies must be satisfiable here or in a parent component, or the graph
   * does not compile.
   */
  @Subcomponent(
      modules = {
        NetworkModule.class,
        SupporterApplicationModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
