/*
 * Injects the contest API into a ContestFragment. On each call, injectMembers asks the single
 * provider for a value and stores it through the static helper, which writes the package-visible
 * field directly.
 */
package be.cymevel.appsupporter.features.contest;

import be.cymevel.appsupporter.retrofit.B2CContestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
	private final Provider<B2CContestApi> b2CContestApiProvider;
	
	public ContestFragment_MembersInjector(Provider<B2CContestApi> b2CContestApiProvider) {
		this.b2CContestApiProvider = b2CContestApiProvider;
	}
	
	public static MembersInjector<ContestFragment> create(Provider<B2CContestApi> b2CContestApiProvider) {
		return new ContestFragment_MembersInjector(b2CContestApiProvider);
	}
	
	/**
	 * Must finish before onContestValidate runs, because that method calls participate on this
	 * field.
	 */
	@Override public void injectMembers(ContestFragment instance) {
		injectB2CContestApi(instance, b2CContestApiProvider.get());
	}
	
	public static void injectB2CContestApi(ContestFragment instance,
			B2CContestApi b2CContestApi) {
		instance.b2CContestApi = b2CContestApi;
	}
}
