/*
 * Binds the address picker to the fragment's cart view model. Setting the fragment wires the add
 * and done buttons to fragment calls and requests a rebind. Each rebind registers the address list
 * and the selected address as local fields 0 and 1, then rebuilds the radio group with one button
 * per address. Tapping a button stores its address as the selection, which reaches onFieldChange
 * and triggers a rebuild with the new check.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import c80.ShopCartViewModel;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.response.shop.Address;
import se.velrivik.pitch.ui.fragment.shop.cart.ShopPickAddressFragment;

/**
 * Binding of layout/fragment_shop_pick_address: the user's addresses, the selected one checked (a tapped one is
 * selected), the button to add an address and the one that picks the selected.
 */
public class FragmentShopPickAddressBinding2 extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addresses, 1);
    sViewsWithIds.put(R.id.add_address, 2);
    sViewsWithIds.put(R.id.done, 3);
  }

  @NonNull public final RadioGroup addresses;
  @NonNull public final Button addAddress;
  @NonNull public final Button done;

  @Nullable
  protected ShopPickAddressFragment mFragment;

  private boolean mDirty = true;

  public FragmentShopPickAddressBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentShopPickAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, for the address list and the selected address that executeBindings
    // registers.
    super(bindingComponent, root, 2);
    this.addresses = (RadioGroup) bindings[1];
    this.addAddress = (Button) bindings[2];
    this.done = (Button) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.fragment == variableId) {
      ShopPickAddressFragment fragment = (ShopPickAddressFragment) variable;
      mFragment = fragment;
      // Both listeners call into the fragment instance passed here, not into mFragment as read
      // later.
      addAddress.setOnClickListener(v -> fragment.observeViewModel());
      done.setOnClickListener(v -> fragment.finishWithAddress());
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    if (mFragment == null) return;
    ShopCartViewModel viewModel = mFragment.getCartViewModel();
    updateLiveDataRegistration(0, viewModel.getAddressList());
    updateLiveDataRegistration(1, viewModel.getSelectedAddress());
    // Rebuilding from scratch drops the old buttons and their listeners, so the group shows only
    // the current addresses. Each button's checked state is set on the button itself rather than
    // through the group.
    addresses.removeAllViews();
    for (Address address : viewModel.getAddresses()) {
      RadioButton button = new RadioButton(getRoot().getContext());
      // Example label: name "Home", address "Main St 1" and city "Lund" give "Home, Main St 1,
      // Lund".
      button.setText(address.getName() + ", " + address.getAddress() + ", " + address.getCity());
      // A button is checked when its address equals the current selection; with no selection,
      // every button starts unchecked.
      button.setChecked(address.equals(viewModel.getSelectedAddress().getValue()));
      button.setOnClickListener(v -> viewModel.getSelectedAddress().setValue(address));
      addresses.addView(button);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the two registered ids mark the binding dirty and return true, which lets the base
    // class schedule the rebuild.
    if (localFieldId != 0 && localFieldId != 1) return false;
    mDirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
