/*
 * Profile section listing cashless cards under a header. bind wires the action view to the
 * fragment's card-entry handler and gets the activity-scoped CashlessCardsViewModel. It then puts
 * the fragment's cashless adapter on the list, observes the cards with the given owner, and asks
 * the view model to reload them.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import be.cymevel.appsupporter.R;
import cashlessviewmodel.CashlessCardsViewModel;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/** Binding of layout/item_profile_standard_cashless. */
public class ItemProfileStandardCashlessBindingImpl extends ItemProfileStandardCashlessBinding {
  public ItemProfileStandardCashlessBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProfileStandardCashlessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void bind(ProfileFragment fragment, LifecycleOwner owner) {
    action.setOnClickListener(v -> fragment.getOnCardEntryClick().onSelected(null));
    // Scoped to the activity, so fragments of the same activity share this view model instance.
    CashlessCardsViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(CashlessCardsViewModel.class);
    ConcatAdapter adapter = (ConcatAdapter) fragment.getCashlessAdapterLazy().getValue();
    list.setAdapter(adapter);
    viewModel.getCards().observe(owner, cards -> {
      // Each emission rebuilds the list with the header string first: two cards give three items,
      // and an empty card list gives the header alone.
      ArrayList<Object> items = new ArrayList<>();
      items.add(fragment.getString(R.string.profile_cashless_cards));
      items.addAll(cards);
      adapter.submitList(items);
    });
    viewModel.reloadCards();
  }
}
