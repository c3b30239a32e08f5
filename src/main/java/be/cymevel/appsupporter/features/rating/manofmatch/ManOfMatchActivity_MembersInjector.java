/*
 * A Dagger members injector for ManOfMatchActivity that keeps one provider for each of five
 * dependencies. injectMembers takes one object from each provider and passes it to a static setter
 * on another members injector: NetworkActivity, BaseSupporterDrawerActivity and
 * BaseSupporterActivity. Each of these sets its own field on the activity. The activity declares
 * no injected members of its own, so this class only forwards the fields inherited from those
 * types.
 */
package be.cymevel.appsupporter.features.rating.manofmatch;

import android.app.Activity;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity_MembersInjector;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity_MembersInjector;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManOfMatchActivity_MembersInjector implements MembersInjector<ManOfMatchActivity>
{
    /**
     * The constructor only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ManOfMatchActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider)
    {
        this.busWrapperProvider = busWrapperProvider;
        this.networkEventsProvider = networkEventsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.b2CPixApiProvider = b2CPixApiProvider;
        this.authStateManagerProvider = authStateManagerProvider;
    }

    private final Provider<BusWrapper> busWrapperProvider;

    private final Provider<NetworkEvents> networkEventsProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<B2CPixApi> b2CPixApiProvider;

    private final Provider<AuthStateManager> authStateManagerProvider;

    /**
     * This static factory does the same as the constructor but returns the MembersInjector
     * interface, which is how callers are expected to obtain one.
     */
    public static MembersInjector<ManOfMatchActivity> create(Provider<BusWrapper> busWrapperProvider, Provider<NetworkEvents> networkEventsProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<B2CPixApi> b2CPixApiProvider, Provider<AuthStateManager> authStateManagerProvider)
    {
        return new ManOfMatchActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider);
    }

    /**
     * Each call asks every provider once, so injecting twice can give new or shared objects,
     * depending on how each provider is bound.
     */
    @Override
    public void injectMembers(ManOfMatchActivity instance)
    {
        // The bus wrapper, network events and activity injector go through NetworkActivity's
        // injector, the API client through the drawer activity's injector, and the auth state
        // manager through BaseSupporterActivity's injector.
        NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
        NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
        NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
        BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    }
}
