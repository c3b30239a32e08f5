/*
 * Registers RankingUsersActivity with the class-keyed injector map, so that injecting it creates a
 * dedicated subcomponent built from NetworkModule and PixModule.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeRankingUsersActivityInjector.RankingUsersActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeRankingUsersActivityInjector {
  private InjectorsModule_ContributeRankingUsersActivityInjector() {}

  /**
   * If another module bound a factory under the same RankingUsersActivity key, Dagger would reject
   * the duplicate map key at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingUsersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingUsersActivitySubcomponent.Factory builder);

  /**
   * Scoped objects here live with the subcomponent, not with the application.
   */
  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface RankingUsersActivitySubcomponent extends AndroidInjector<RankingUsersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingUsersActivity> {}
  }
}
