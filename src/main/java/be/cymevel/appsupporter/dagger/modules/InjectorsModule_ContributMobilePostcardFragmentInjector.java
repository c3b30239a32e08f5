/*
 * Dagger module that registers the MobilePostcardFragment injector: it declares a subcomponent
 * installing SupporterApplicationModule and PixModule and places its factory in the class-keyed
 * map of injector factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.pix.fragments.MobilePostcardFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributMobilePostcardFragmentInjector.MobilePostcardFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributMobilePostcardFragmentInjector {
  private InjectorsModule_ContributMobilePostcardFragmentInjector() {}

  /**
   * Binds the factory under MobilePostcardFragment.class, so only instances of exactly that class
   * get injected by it.
   */
  @Binds
  @IntoMap
  @ClassKey(MobilePostcardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MobilePostcardFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SupporterApplicationModule.class,
      PixModule.class
    }
  )
  @ActivityScope
  public interface MobilePostcardFragmentSubcomponent extends AndroidInjector<MobilePostcardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MobilePostcardFragment> {}
  }
}
