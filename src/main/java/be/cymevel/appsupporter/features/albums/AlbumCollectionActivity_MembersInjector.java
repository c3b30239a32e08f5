/*
 * Dagger MembersInjector that fills the activity's inherited fields. It holds one Provider per
 * dependency. For each activity instance it injects, it fetches a value from every provider and
 * hands it to the injector helper of the superclass that declares that field.
 */
package be.cymevel.appsupporter.features.albums;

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

public final class AlbumCollectionActivity_MembersInjector implements MembersInjector<AlbumCollectionActivity> {
    /**
     * Each provider is queried on every injectMembers call, so whether instances are shared
     * depends on how each provider is scoped.
     */
    private final Provider<BusWrapper> busWrapperProvider;
    private final Provider<NetworkEvents> networkEventsProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<B2CPixApi> b2CPixApiProvider;
    private final Provider<AuthStateManager> authStateManagerProvider;

    public AlbumCollectionActivity_MembersInjector(
            Provider<BusWrapper> busWrapperProvider,
            Provider<NetworkEvents> networkEventsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<B2CPixApi> b2CPixApiProvider,
            Provider<AuthStateManager> authStateManagerProvider) {
        this.busWrapperProvider = busWrapperProvider;
        this.networkEventsProvider = networkEventsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.b2CPixApiProvider = b2CPixApiProvider;
        this.authStateManagerProvider = authStateManagerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same five providers.
     */
    public static MembersInjector<AlbumCollectionActivity> create(
            Provider<BusWrapper> busWrapperProvider,
            Provider<NetworkEvents> networkEventsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<B2CPixApi> b2CPixApiProvider,
            Provider<AuthStateManager> authStateManagerProvider) {
        return new AlbumCollectionActivity_MembersInjector(
                busWrapperProvider,
                networkEventsProvider,
                activityInjectorProvider,
                b2CPixApiProvider,
                authStateManagerProvider);
    }

    @Override
    public void injectMembers(AlbumCollectionActivity instance) {
        // Fields are set in superclass order: the network activity's bus, network events and
        // activity injector first, then the drawer activity's API object, then the supporter
        // activity's auth state manager.
        NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
        NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
        NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
        BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    }
}
