package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_shop_address_selector, without bound views or variables. */
public abstract class ItemShopAddressSelectorBinding extends ViewDataBinding {
  protected ItemShopAddressSelectorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
