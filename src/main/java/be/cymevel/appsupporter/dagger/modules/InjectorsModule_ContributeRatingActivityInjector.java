/*
 * Wires RatingActivity injection: its class key selects this subcomponent's factory, and the
 * subcomponent resolves the activity's dependencies from NetworkModule and PixModule or from its
 * parent.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.rating.RatingActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeRatingActivityInjector.RatingActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeRatingActivityInjector {
  /**
   * Instantiation is blocked by the private constructor; the sole method is abstract, so the
   * module serves only as a declaration.
   */
  private InjectorsModule_ContributeRatingActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RatingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingActivity> {}
  }
}
