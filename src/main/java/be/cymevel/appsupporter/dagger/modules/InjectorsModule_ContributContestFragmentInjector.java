/*
 * Dagger module that registers the ContestFragment injector: it declares a subcomponent installing
 * only SupporterApplicationModule and binds its factory into the class-keyed map of injector
 * factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.contest.ContestFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributContestFragmentInjector {
  private InjectorsModule_ContributContestFragmentInjector() {}

  /**
   * Under the ContestFragment.class key, the map yields this factory, which builds a fresh
   * subcomponent for each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ContestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContestFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SupporterApplicationModule.class)
  @ActivityScope
  public interface ContestFragmentSubcomponent extends AndroidInjector<ContestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContestFragment> {}
  }
}
