/*
 * Dagger module that registers the LedBoardFragment injector: it declares a subcomponent
 * installing SupporterApplicationModule and PixModule and binds its factory into the class-keyed
 * map of injector factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.fragments.LedBoardFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributLedboardFragmentInjector.LedBoardFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributLedboardFragmentInjector {
  private InjectorsModule_ContributLedboardFragmentInjector() {}

  /**
   * Binds the factory under LedBoardFragment.class; the key is the class, so only one such entry
   * can exist.
   */
  @Binds
  @IntoMap
  @ClassKey(LedBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LedBoardFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SupporterApplicationModule.class,
      PixModule.class
    }
  )
  @ActivityScope
  public interface LedBoardFragmentSubcomponent extends AndroidInjector<LedBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LedBoardFragment> {}
  }
}
