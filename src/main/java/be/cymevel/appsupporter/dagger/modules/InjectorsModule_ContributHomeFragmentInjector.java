/*
 * Dagger module that registers the HomeFragment injector: it declares a subcomponent installing
 * only SupporterApplicationModule and adds its factory to the class-keyed map of injector
 * factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributHomeFragmentInjector {
  private InjectorsModule_ContributHomeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SupporterApplicationModule.class)
  @ActivityScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * The factory creates the subcomponent from the fragment instance, which then becomes a
     * binding inside it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
