/*
 * Fills the injectable fields of a ContestActivity. Each of the six providers is asked for one
 * value per injectMembers call. The first five values are written through the static helpers of
 * the other activity injectors. The fragment injector is set last through this class's own helper.
 */
package be.cymevel.appsupporter.features.contest;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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

public final class ContestActivity_MembersInjector implements MembersInjector<ContestActivity> {
	private final Provider<BusWrapper> busWrapperProvider;
	
	private final Provider<NetworkEvents> networkEventsProvider;
	
	private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
	
	private final Provider<B2CPixApi> b2CPixApiProvider;
	
	private final Provider<AuthStateManager> authStateManagerProvider;
	
	private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
	
	/**
	 * Keeps the providers unresolved. Nothing is fetched until injectMembers runs, so each
	 * activity injected gets its own get call on every provider.
	 */
	public ContestActivity_MembersInjector(
			Provider<BusWrapper> busWrapperProvider,
			Provider<NetworkEvents> networkEventsProvider,
			Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
			Provider<B2CPixApi> b2CPixApiProvider,
			Provider<AuthStateManager> authStateManagerProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		this.busWrapperProvider = busWrapperProvider;
		this.networkEventsProvider = networkEventsProvider;
		this.activityInjectorProvider = activityInjectorProvider;
		this.b2CPixApiProvider = b2CPixApiProvider;
		this.authStateManagerProvider = authStateManagerProvider;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
	}
	
	/**
	 * Static factory equivalent to the constructor, taking the providers in the same order.
	 */
	public static MembersInjector<ContestActivity> create(
			Provider<BusWrapper> busWrapperProvider,
			Provider<NetworkEvents> networkEventsProvider,
			Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
			Provider<B2CPixApi> b2CPixApiProvider,
			Provider<AuthStateManager> authStateManagerProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		return new ContestActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, b2CPixApiProvider, authStateManagerProvider, fragmentInjectorProvider);
	}
	
	/**
	 * Sets the inherited fields through the helpers of the NetworkActivity,
	 * BaseSupporterDrawerActivity and BaseSupporterActivity injectors, in that order. After that
	 * it sets the one field that ContestActivity declares itself.
	 */
	@Override public void injectMembers(ContestActivity instance) {
		NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
		NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
		NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
		BaseSupporterDrawerActivity_MembersInjector.injectB2CPixApi(instance, b2CPixApiProvider.get());
		BaseSupporterActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
		// Supplies the fragmentInjector that supportFragmentInjector later returns. This must run
		// before ContestFragment attaches and asks for injection.
		injectFragmentInjector(instance, fragmentInjectorProvider.get());
	}
	
	/**
	 * Writes the public field directly, so a caller that already holds a
	 * DispatchingAndroidInjector can set it without going through the providers.
	 */
	public static void injectFragmentInjector(ContestActivity instance,
			DispatchingAndroidInjector<Fragment> fragmentInjector) {
		instance.fragmentInjector = fragmentInjector;
	}
}
