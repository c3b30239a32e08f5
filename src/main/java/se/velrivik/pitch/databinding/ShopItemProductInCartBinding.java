package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_product_in_cart, without bound views or variables. */
public abstract class ShopItemProductInCartBinding extends ViewDataBinding {
  protected ShopItemProductInCartBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
