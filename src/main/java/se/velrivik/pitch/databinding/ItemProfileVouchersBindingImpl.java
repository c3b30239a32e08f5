/*
 * Profile section listing vouchers. bind takes the view model from the fragment's
 * getProfileViewModel and wraps the fragment's voucher adapter with adapterOf for the given owner.
 * It sets that adapter on the list and submits each emitted voucher list.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import y70.VoucherViewModel;

/** Binding of layout/item_profile_vouchers. */
public class ItemProfileVouchersBindingImpl extends ItemProfileVouchersBinding {
  public ItemProfileVouchersBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProfileVouchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void bind(ProfileFragment fragment, LifecycleOwner owner) {
    VoucherViewModel viewModel = fragment.getProfileViewModel();
    ConcatAdapter adapter = adapterOf(fragment.getVoucherAdapterLazy().getValue(), owner);
    list.setAdapter(adapter);
    // No load call is made here, so the list shows only what getVouchers emits; each emission is
    // copied into a new ArrayList<Object>.
    viewModel.getVouchers().observe(owner, vouchers -> adapter.submitList(new ArrayList<Object>(vouchers)));
  }
}
