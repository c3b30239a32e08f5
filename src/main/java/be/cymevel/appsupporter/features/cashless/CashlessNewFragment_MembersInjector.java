/*
 * Fills the two injected fields of CashlessNewFragment from providers. injectMembers asks each
 * provider for a value and passes it to a static helper, which writes the package-visible field
 * directly.
 */
package be.cymevel.appsupporter.features.cashless;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashlessNewFragment_MembersInjector implements MembersInjector<CashlessNewFragment> {
  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  private final Provider<CashlessApi> cashlessApiProvider;

  public CashlessNewFragment_MembersInjector(
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    this.cashlessApiProvider = cashlessApiProvider;
  }

  /**
   * Static factory that does the same as the constructor with the same two providers.
   */
  public static MembersInjector<CashlessNewFragment> create(
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    return new CashlessNewFragment_MembersInjector(cashlessPreferenceProvider, cashlessApiProvider);
  }

  @Override
  public void injectMembers(CashlessNewFragment instance) {
    // The preference store is set before the API. Each injectMembers call takes new values from
    // the providers, so whether instances are shared depends on the providers.
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    injectCashlessApi(instance, cashlessApiProvider.get());
  }

  public static void injectCashlessPreference(CashlessNewFragment instance,
      CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }

  public static void injectCashlessApi(CashlessNewFragment instance, CashlessApi cashlessApi) {
    instance.cashlessApi = cashlessApi;
  }
}
