package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_billing_address, without bound views or variables. */
public abstract class ShopItemBillingAddressBinding extends ViewDataBinding {
  protected ShopItemBillingAddressBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
