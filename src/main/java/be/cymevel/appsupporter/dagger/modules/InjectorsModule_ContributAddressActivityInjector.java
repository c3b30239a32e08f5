/*
 * Dagger module that registers the AddressActivity injector: it declares a subcomponent installing
 * SupporterApplicationModule and PixModule and binds that subcomponent's factory into the
 * class-keyed map of injector factories.
 */
package be.cymevel.appsupporter.dagger.modules;

import be.cymevel.appsupporter.utils.picker.address.AddressActivity;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InjectorsModule_ContributAddressActivityInjector.AddressActivitySubcomponent.class
)
public abstract class InjectorsModule_ContributAddressActivityInjector {
  private InjectorsModule_ContributAddressActivityInjector() {}

  /**
   * Keyed by AddressActivity.class, so this factory is chosen whenever an AddressActivity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      SupporterApplicationModule.class,
      PixModule.class
    }
  )
  @ActivityScope
  public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressActivity> {}
  }
}
