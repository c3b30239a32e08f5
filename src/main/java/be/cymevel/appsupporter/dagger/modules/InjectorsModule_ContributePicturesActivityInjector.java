/*
 * Connects PicturesActivity to its injector: the class-keyed binding publishes the subcomponent
 * factory, and a subcomponent created per injection supplies bindings from NetworkModule and
 * PixModule.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributePicturesActivityInjector.PicturesActivitySubcomponent.class)
public abstract class InjectorsModule_ContributePicturesActivityInjector {
  private InjectorsModule_ContributePicturesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PicturesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PicturesActivitySubcomponent.Factory builder);

  /**
   * Because PixModule is installed, a Context and a B2CPixApi binding must resolve from this
   * subcomponent or a parent component; otherwise the graph fails to compile.
   */
  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface PicturesActivitySubcomponent extends AndroidInjector<PicturesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PicturesActivity> {}
  }
}
