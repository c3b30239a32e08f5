package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_delivery_method, without bound views or variables. */
public abstract class ShopItemDeliveryMethodBinding extends ViewDataBinding {
  protected ShopItemDeliveryMethodBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
