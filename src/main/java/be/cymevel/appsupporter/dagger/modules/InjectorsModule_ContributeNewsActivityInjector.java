/*
 * Tells the injection graph how to build NewsActivity's dependencies: a class-keyed map entry
 * points to this subcomponent's factory, and the subcomponent draws its bindings from
 * NetworkModule and PixModule.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.news.NewsActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeNewsActivityInjector {
  /**
   * The private constructor blocks instantiation; the module holds only an abstract binding, so no
   * instance of it is ever required.
   */
  private InjectorsModule_ContributeNewsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsActivity> {}
  }
}
