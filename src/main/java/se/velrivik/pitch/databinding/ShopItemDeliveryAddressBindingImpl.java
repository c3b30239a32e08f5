/*
 * Formats the address into the row's text on each bind and routes two taps: the whole row passes
 * the current address to onChange, and the invoicing button fires onAction. The click listeners
 * are set once in the constructor and read the fields when tapped, so a new callback or address
 * takes effect without a rebind. Only the text waits for executeBindings.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import callbacks.ActionCallback;
import callbacks.ItemCallback;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.response.shop.Address;

/**
 * Binding of layout/shop_item_delivery_address: the address the order goes to (a tap on the row changes it, onChange)
 * and the button that picks an invoicing address (onAction).
 */
public class ShopItemDeliveryAddressBindingImpl extends ShopItemDeliveryAddressBinding {
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delivery_address, 1);
    sViewsWithIds.put(R.id.invoicing_address, 2);
  }

  public ShopItemDeliveryAddressBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ShopItemDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
    // Fires even before an address is set, in which case the callback receives null.
    root.setOnClickListener(v -> {
      if (mOnChange != null) mOnChange.invoke(mAddress);
    });
    invoicingAddress.setOnClickListener(v -> {
      if (mOnAction != null) mOnAction.invoke();
    });
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each accepted variable marks the binding dirty and requests a rebind; any other id returns
    // false.
    if (BR.address == variableId) {
      mAddress = (Address) variable;
    } else if (BR.onAction == variableId) {
      mOnAction = (ActionCallback) variable;
    } else if (BR.onChange == variableId) {
      mOnChange = (ItemCallback) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // The shop_delivery_address string takes name, address and city as its three format arguments.
    // A null address sets null, which shows an empty text.
    deliveryAddress.setText(mAddress == null ? null
        : getRoot().getContext().getString(R.string.shop_delivery_address, mAddress.getName(), mAddress.getAddress(), mAddress.getCity()));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
