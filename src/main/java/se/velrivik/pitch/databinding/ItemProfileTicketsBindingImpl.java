/*
 * Profile section listing tickets. bind gets the activity-scoped TicketsViewModel, wraps the
 * fragment's ticket adapter with adapterOf for the given owner and sets it on the list. It then
 * observes the tickets with that owner and calls load on the view model.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import tickets.TicketsViewModel;

/** Binding of layout/item_profile_tickets. */
public class ItemProfileTicketsBindingImpl extends ItemProfileTicketsBinding {
  public ItemProfileTicketsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProfileTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void bind(ProfileFragment fragment, LifecycleOwner owner) {
    TicketsViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(TicketsViewModel.class);
    ConcatAdapter adapter = adapterOf(fragment.getTicketAdapterLazy().getValue(), owner);
    list.setAdapter(adapter);
    // Each emission is copied into a new ArrayList<Object>, so the adapter receives a list of
    // Object items separate from the view model's list.
    viewModel.getTickets().observe(owner, tickets -> adapter.submitList(new ArrayList<Object>(tickets)));
    viewModel.load();
  }
}
