/*
 * Sets AddressActivity's injected fields from two providers. On every call, injectMembers takes
 * one value from each provider and assigns it through the static helpers, which write the public
 * fields directly. create is a factory that matches the constructor.
 */
package be.cymevel.appsupporter.utils.picker.address;

import android.app.Activity;

import be.cymevel.appsupporter.service.ICountriesService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
    private final Provider<ICountriesService> countriesServiceProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public AddressActivity_MembersInjector(
            Provider<ICountriesService> countriesServiceProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.countriesServiceProvider = countriesServiceProvider;
        this.activityInjectorProvider = activityInjectorProvider;
    }

    public static MembersInjector<AddressActivity> create(
            Provider<ICountriesService> countriesServiceProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        return new AddressActivity_MembersInjector(
                countriesServiceProvider, activityInjectorProvider);
    }

    /**
     * The country service is assigned before the dispatching injector. Each get happens once per
     * injection, so whether instances are shared depends on the providers.
     */
    @Override
    public void injectMembers(AddressActivity instance) {
        injectCountriesService(instance, countriesServiceProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    /**
     * Being public and static, it can set just the country service on an instance without the
     * other field.
     */
    public static void injectCountriesService(AddressActivity instance, ICountriesService countriesService) {
        instance.countriesService = countriesService;
    }

    public static void injectActivityInjector(
            AddressActivity instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
