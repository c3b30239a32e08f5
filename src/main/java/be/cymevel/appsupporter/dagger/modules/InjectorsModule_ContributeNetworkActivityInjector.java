/*
 * Maps NetworkActivity to a subcomponent factory, so injecting that activity class creates its own
 * subcomponent with NetworkModule and PixModule installed.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;
import be.cymevel.common.ui.abstracts.NetworkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("ALL")
@dagger.Module(
        subcomponents = InjectorsModule_ContributeNetworkActivityInjector.NetworkActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeNetworkActivityInjector {
  private InjectorsModule_ContributeNetworkActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NetworkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        NetworkModule.class,
        PixModule.class
      }
  )
  @ActivityScope
  public interface NetworkActivitySubcomponent extends AndroidInjector<NetworkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkActivity> {}
  }
}
