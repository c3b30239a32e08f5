/*
 * Lets the user save a cashless card under an alias. The data-bound form's view model calls
 * onCreateCard with the typed alias and id. A card already in the local preference store only gets
 * its alias updated. An unknown id is first looked up with the details call and stored, then its
 * credits are fetched and stored again, and the activity finishes with the id as its result. A
 * loading dialog covers the network calls, a warning dialog answers a 404, and both are closed
 * when the view is destroyed.
 */
package be.cymevel.appsupporter.features.cashless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.databinding.CashlessNewFragmentBinding;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;
import be.cymevel.common.models.cashless.CardDetailsBindingModel;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashlessNewFragment extends Fragment implements CashlessNewViewModel.CashlessNewViewModelCallback {

    /**
     * Local card store, read by id and written with addOrUpdateCard; set in onAttach.
     */
    @Inject
    CashlessPreference cashlessPreference;

    /**
     * Remote service that gives a card's details and its credits by id.
     */
    @Inject
    CashlessApi cashlessApi;

    CashlessNewFragmentBinding binding;
    /**
     * Shared by onCreateCard and its callbacks; each path that ends the calls dismisses it and
     * sets it to null, so later dismiss steps skip it.
     */
    SweetLoadingDialogFragment loadingDialog;
    /**
     * Set only for a 404 details answer and kept so that a repeated 404 replaces the dialog
     * instead of stacking a second one.
     */
    SweetWarningDialogFragment warningDialog;

    /**
     * With null there are no arguments and the form starts blank; a card is stored under the
     * "card" key that onCreateView reads to prefill the form.
     */
    public static CashlessNewFragment newInstance(Card card) {
        CashlessNewFragment fragment = new CashlessNewFragment();

        if (card != null) {
            Bundle b = new Bundle();
            b.putParcelable("card", card);
            fragment.setArguments(b);
        }

        return fragment;
    }

    public static CashlessNewFragment newInstance() {
        return CashlessNewFragment.newInstance(null);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle callback can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment is the view model's callback, so the form's create action lands in
        // onCreateCard below.
        CashlessNewViewModel vm = new CashlessNewViewModel(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.cashless_new_fragment, container, false);
        binding.setViewmodel(vm);

        // Arguments are copied into the form only on first creation, not when the fragment is
        // rebuilt from saved state.
        if (savedInstanceState == null && getArguments() != null) {
            Card card = getArguments().getParcelable("card");

            if (card != null) {
                vm.alias.set(card.getAlias());
                vm.id.set(card.getId());
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onCreateCard(final String alias, final String id) {
        // A known id skips the network: only the alias changes, and the activity returns the id at
        // once.
        final Card card = cashlessPreference.getCard(id);
        if (card != null) {
            card.setAlias(alias);
            cashlessPreference.addOrUpdateCard(card);

            Intent intent = new Intent();
            intent.putExtra("id", card.getId());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            // Any earlier loading dialog is closed first, so repeated taps leave one dialog on
            // screen.
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

            this.loadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
            loadingDialog.show(getChildFragmentManager(), "SweetLoadingDialogFragment");

            // Credits are requested only after a successful details answer, so the card is saved
            // once without credits and then again with them.
            cashlessApi.Details(id).enqueue(new Callback<CardDetailsBindingModel>() {
                @Override
                public void onResponse(Call<CardDetailsBindingModel> call, Response<CardDetailsBindingModel> response) {
                    if(response.isSuccessful()) {
                        final CardDetailsBindingModel cardDetailsBindingModel = response.body();
                        final Card card = new Card();
                        card.setAlias(alias);
                        // The stored id comes from the server's answer, while the credits call
                        // below still uses the typed id.
                        card.setId(cardDetailsBindingModel.getId());
                        card.setTypes(cardDetailsBindingModel.getType());
                        card.setEditionYear(cardDetailsBindingModel.getEditionYear());
                        card.setTopUpUrl(cardDetailsBindingModel.getTopUpUrl());
                        card.setTopUpAllowed(cardDetailsBindingModel.isTopUpAllowed());
                        // Stored before the credits call, so a failed credits call still leaves
                        // the card saved, only without credits.
                        cashlessPreference.addOrUpdateCard(card);

                        cashlessApi.Credits(id).enqueue(new Callback<CardCreditsBindingModel>() {
                            @Override
                            public void onResponse(Call<CardCreditsBindingModel> call, Response<CardCreditsBindingModel> response) {
                                if (response.isSuccessful()) {
                                    // The same Card object is updated and stored again, replacing
                                    // the entry written after the details call.
                                    card.setCredits(response.body().getCredits());
                                    cashlessPreference.addOrUpdateCard(card);
                                }

                                // A form left while the calls ran has no activity to return the card to.
                                if (getActivity() != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", card.getId());
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }

                                if (loadingDialog != null) {
                                    loadingDialog.dismissAllowingStateLoss();
                                    loadingDialog = null;
                                }
                            }

                            @Override
                            public void onFailure(Call<CardCreditsBindingModel> call, Throwable t) {
                                // A failed credits call only closes the dialog: the card stays
                                // stored from the details step, but the activity is not finished
                                // and gets no result.
                                if (loadingDialog != null) {
                                    loadingDialog.dismissAllowingStateLoss();
                                    loadingDialog = null;
                                }
                            }
                        });
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.dismissAllowingStateLoss();
                            loadingDialog = null;
                        }

                        // Only 404 shows a message, and only on a form that is still shown. Any
                        // other error code just closes the loading dialog.
                        switch (response.code()) {
                            case 404:
                                if (!isAdded()) break;
                                // Any warning already on screen is closed before the new one is
                                // created.
                                if(warningDialog != null) { warningDialog.dismissAllowingStateLoss(); warningDialog = null; }
                                warningDialog = SupporterStandardDialogService.getInstance().getWarningDialog(
                                        getString(R.string.cashless_add_card_validation_error_title),
                                        getString(R.string.cashless_add_card_validation_error_message));
                                warningDialog.show(getChildFragmentManager(), "warningdialog");
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(Call<CardDetailsBindingModel> call, Throwable t) {
                    // When the details call fails, nothing is stored and only the dialogs are
                    // closed.
                    if (loadingDialog != null) {
                        loadingDialog.dismissAllowingStateLoss();
                        loadingDialog = null;
                    }

                    if(warningDialog != null) { warningDialog.dismiss(); }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Dialogs are closed with state loss allowed because the view is being torn down. Nulling
        // the fields makes late network callbacks skip their dismiss.
        super.onDestroyView();

        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }

        if (warningDialog != null) {
            warningDialog.dismissAllowingStateLoss();
            warningDialog = null;
        }
    }

}
