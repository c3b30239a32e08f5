package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_delivery_address, without bound views or variables. */
public abstract class ShopItemDeliveryAddressBinding extends ViewDataBinding {
  protected ShopItemDeliveryAddressBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
