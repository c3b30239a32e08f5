/*
 * Fills HomeFragment's CashlessPreference field from a Provider: the constructor or create keeps
 * the provider, and each injectMembers call gets an instance from it and writes the
 * package-private field through injectCashlessPreference.
 */
package be.cymevel.appsupporter.features.home;

import be.cymevel.common.cashless.CashlessPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  public HomeFragment_MembersInjector(Provider<CashlessPreference> cashlessPreferenceProvider) {
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CashlessPreference> cashlessPreferenceProvider) {
    return new HomeFragment_MembersInjector(cashlessPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get is called on each injection, so the provider decides whether instances are shared.
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
  }

  public static void injectCashlessPreference(
      HomeFragment instance, CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }
}
