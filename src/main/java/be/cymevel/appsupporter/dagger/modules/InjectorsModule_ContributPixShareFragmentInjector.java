/*
 * Dagger module that registers the PixShareFragment injector: it declares a subcomponent
 * installing SupporterApplicationModule and PixModule and binds that factory into the class-keyed
 * map of injector factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributPixShareFragmentInjector.PixShareFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributPixShareFragmentInjector {
  private InjectorsModule_ContributPixShareFragmentInjector() {}

  /**
   * Under the PixShareFragment.class key, each injection asks this factory for a new ActivityScope
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PixShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PixShareFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SupporterApplicationModule.class,
      PixModule.class
    }
  )
  @ActivityScope
  public interface PixShareFragmentSubcomponent extends AndroidInjector<PixShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PixShareFragment> {}
  }
}
