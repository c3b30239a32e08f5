/*
 * Root Dagger component of the application, scoped with SupporterApplicationScope, that injects
 * SupporterApplication. It combines the per-screen injector registrations, the application modules
 * and the Android injection support modules, and it can create network and Pix subcomponents.
 */
package be.cymevel.appsupporter.dagger.components;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.dagger.modules.InjectorsModule;
import be.cymevel.appsupporter.dagger.modules.PixModule;
import be.cymevel.appsupporter.dagger.modules.SupporterApplicationModule;
import be.cymevel.appsupporter.dagger.scopes.SupporterApplicationScope;
import be.cymevel.common.dagger.modules.ApplicationModule;
import be.cymevel.common.dagger.modules.NetworkModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@SupporterApplicationScope
@Component(modules = {
        InjectorsModule.class,
        ApplicationModule.class,
        SupporterApplicationModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class})
public interface SupporterApplicationComponent extends AndroidInjector<SupporterApplication> {


    // Each plus overload takes the module instance its subcomponent needs and returns a child that
    // can also use this component's bindings.
    NetworkSubComponent plus(NetworkModule networkModule);

    PixSubComponent plus(PixModule pixModule);

    // Inherits from AndroidInjector.Builder, which seeds the component with the application
    // instance.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<SupporterApplication> {

    }
}
