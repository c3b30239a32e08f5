package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_shop_filter, without bound views or variables. */
public abstract class ItemShopFilterBinding extends ViewDataBinding {
  protected ItemShopFilterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
