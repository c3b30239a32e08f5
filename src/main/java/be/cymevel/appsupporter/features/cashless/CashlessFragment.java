/*
 * Shows the stored cashless cards in a swipeable pager and lets the user add, edit, delete or top
 * up cards. Cards come from CashlessPreference; updateCard reloads them into allCards and rebuilds
 * the adapter, and every action that changes the stored list calls it again. On first creation the
 * fragment preselects the card whose id arrived in the arguments and asks CashlessApi for the
 * credits of all cards. The answer is merged by id, saved back to the preference and pushed into
 * the pager. The code treats pager position allCards.size(), one past the last card, as an extra
 * page that offers adding another card.
 */
package be.cymevel.appsupporter.features.cashless;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.databinding.CashlessFragmentBinding;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashlessFragment extends Fragment implements CashlessViewModel.CashlessViewModelCallback, CashlessViewPagerAdapter.CashlessViewPagerAdapterCallback {
    @Inject
    CashlessPreference cashlessPreference;
    @Inject
    CashlessApi cashlessApi;

    /**
     * Set in onCreateView; every method that touches views assumes it exists.
     */
    CashlessFragmentBinding binding;
    /**
     * Mirror of the cards held in CashlessPreference, refreshed by updateCard; pager positions 0
     * to size-1 map onto it by index.
     */
    List<Card> allCards;
    CashlessViewPagerAdapter adapter;

    public CashlessFragment() {
        // Required empty public constructor
    }

    public static CashlessFragment newInstance() {
        return newInstance(null);
    }

    public static CashlessFragment newInstance(String id) {
        CashlessFragment fragment = new CashlessFragment();
        if (id != null) {
            Bundle args = new Bundle();
            args.putString("id", id);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so cashlessPreference and cashlessApi are
        // ready by the time onCreateView runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        CashlessViewModel viewModel = new CashlessViewModel(this);
        binding = CashlessFragmentBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);

        // Must run before selectCard and the credits request, because both read allCards, which
        // updateCard loads.
        updateCard();

        // On recreation from saved state, both the preselection and the credits request are
        // skipped.
        if (savedInstanceState == null) {

            if (getArguments() != null) {
                selectCard(getArguments().getString("id"));
            }

            if (allCards != null && allCards.size() > 0) {

                List<String> ids = new ArrayList<>();
                for (Card card : allCards) {
                    ids.add(card.getId());
                }

                // One request covers all cards; for ids ["a","b"] the response list is matched
                // back to each card by id below.
                cashlessApi.Credits(ids).enqueue(new Callback<List<CardCreditsBindingModel>>() {
                    @Override
                    public void onResponse(Call<List<CardCreditsBindingModel>> call, Response<List<CardCreditsBindingModel>> response) {
                        if (response.isSuccessful()) {
                            List<CardCreditsBindingModel> creditsBindingModels = response.body();


                            for (Card card : allCards) {
                                for (CardCreditsBindingModel cardCredit : creditsBindingModels) {

                                    // A card with no matching entry in the response keeps its
                                    // previous credits; the nested loop costs cards × responses
                                    // comparisons.
                                    if (card.getId().equals(cardCredit.getId()))
                                        card.setCredits(cardCredit.getCredits());
                                }
                            }

                            // Updated credits are persisted before the pager is refreshed, and the
                            // refresh then reads them back from the preference.
                            cashlessPreference.setCards(allCards);

                            if (adapter != null) {
                                for (Card card : cashlessPreference.getAllCards()) {
                                    adapter.updateCard(binding.cashlessViewpager, card);
                                }
                            }


                        }


                    }

                    // A failed request changes nothing, so the pager keeps showing the stored
                    // credits.
                    @Override
                    public void onFailure(Call<List<CardCreditsBindingModel>> call, Throwable t) {

                    }
                });

            }
        }

        binding.cashlessViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With 3 cards, position 3 is the extra page: the button always shows there with
                // the other-card text; on a card page it shows only if that card allows top-ups.
                if (allCards.size() == position) {
                    binding.cashlessNewFragmentAdd.setVisibility(View.VISIBLE);
                    binding.cashlessNewFragmentAdd.setText(getString(R.string.cashless_recharge_other_card_button_title));
                } else {
                    binding.cashlessNewFragmentAdd.setText(getString(R.string.cashless_recharge_card_button_title));
                    binding.cashlessNewFragmentAdd.setVisibility(allCards.get(position).isTopUpAllowed() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return binding.getRoot();
    }

    /**
     * Replaces the adapter and rebinds the indicator, so the pager returns to a fresh state after
     * any change to the stored cards.
     */
    private void updateCard() {
        allCards = cashlessPreference.getAllCards();
        adapter = new CashlessViewPagerAdapter(allCards, this);
        binding.cashlessViewpager.setAdapter(adapter);
        binding.cashlessViewpagerIndicator.setViewPager(binding.cashlessViewpager);
    }

    private void selectCard(String id) {
        if (id != null) {
            for (int i = 0; i < allCards.size(); i++) {
                if (allCards.get(i).getId().equals(id)) {
                    int pos = i;
                    // The page change is posted to the view's queue so it runs after the adapter
                    // just set; pos holds a copy of i for the Runnable.
                    binding.cashlessViewpager.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.cashlessViewpager.setCurrentItem(pos);
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public void onReloadCardClick() {
        int id = binding.cashlessViewpager.getCurrentItem();
        Intent browserIntent = null;

        // The extra page, position equal to the card count, and a null card list both open the
        // general top-up page; a card without its own top-up URL opens nothing.
        if (allCards != null && allCards.size() != id) {
            Card card = allCards.get(id);
            if (card.getTopUpUrl() != null) {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(card.getTopUpUrl()));
            }
        } else {
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cashless.supporters.example/TopUp"));
        }

        if (browserIntent != null)
            startActivity(browserIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 22 is the request code used when starting CashlessNewActivity to add or edit a card;
        // only an OK result carrying a card id reloads the list and selects that card.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    String selectedId = data.getStringExtra("id");
                    if (selectedId != null) {
                        updateCard();
                        selectCard(selectedId);
                    }
                }
            }
        }
    }

    @Override
    public void onAddCardClick() {
        Intent i = new Intent(getContext(), CashlessNewActivity.class);
        startActivityForResult(i, 22);
    }

    @Override
    public void onDeleteCardClick(Card card) {
        // Removes the card from storage and then rebuilds the pager from the updated list.
        cashlessPreference.removeCard(card);
        updateCard();
    }

    @Override
    public void onEditCardClick(Card card) {
        Intent i = new Intent(getContext(), CashlessNewActivity.class);
        // The card travels as an extra, where CashlessNewActivity reads it back with
        // getParcelable.
        i.putExtra("card", card);
        startActivityForResult(i, 22);
    }

    @Override
    public void onCardClick(Card card) {

    }
}
