/*
 * Fills the two injected fields of CashlessFragment, the card preference and the cashless API,
 * from providers. injectMembers takes one value from each provider and assigns it directly to the
 * package-visible field through the static inject methods. CashlessFragment.onAttach triggers this
 * before super.onAttach.
 */
package be.cymevel.appsupporter.features.cashless;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashlessFragment_MembersInjector implements MembersInjector<CashlessFragment> {
  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  private final Provider<CashlessApi> cashlessApiProvider;

  public CashlessFragment_MembersInjector(Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    this.cashlessApiProvider = cashlessApiProvider;
  }

  public static MembersInjector<CashlessFragment> create(
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    return new CashlessFragment_MembersInjector(cashlessPreferenceProvider, cashlessApiProvider);
  }

  @Override
  public void injectMembers(CashlessFragment instance) {
    // Each call gets a fresh value from its provider; the preference is set before the API, though
    // neither assignment depends on the other.
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    injectCashlessApi(instance, cashlessApiProvider.get());
  }

  public static void injectCashlessPreference(CashlessFragment instance,
      CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }

  public static void injectCashlessApi(CashlessFragment instance, CashlessApi cashlessApi) {
    instance.cashlessApi = cashlessApi;
  }
}
