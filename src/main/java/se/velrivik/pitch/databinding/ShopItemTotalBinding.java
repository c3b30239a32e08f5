package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_total, without bound views or variables. */
public abstract class ShopItemTotalBinding extends ViewDataBinding {
  protected ShopItemTotalBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
