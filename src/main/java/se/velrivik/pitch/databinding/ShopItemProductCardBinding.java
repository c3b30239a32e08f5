package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_product_card, without bound views or variables. */
public abstract class ShopItemProductCardBinding extends ViewDataBinding {
  protected ShopItemProductCardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
