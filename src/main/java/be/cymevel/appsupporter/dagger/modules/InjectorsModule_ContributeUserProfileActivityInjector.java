/*
 * Maps UserProfileActivity to a subcomponent factory; injecting the activity builds a new
 * subcomponent whose bindings come from NetworkModule and PixModule.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeUserProfileActivityInjector.UserProfileActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeUserProfileActivityInjector {
  private InjectorsModule_ContributeUserProfileActivityInjector() {}

  /**
   * The parameter's Factory implementation itself is stored as the map value, so no extra wrapper
   * object is created.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileActivitySubcomponent.Factory builder);

  /**
   * Through PixModule, this subcomponent can supply IUriPictureService, IHttpRequestService and
   * ICountriesService, each built fresh per request.
   */
  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {}
  }
}
