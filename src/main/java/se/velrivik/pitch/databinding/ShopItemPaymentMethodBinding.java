package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_payment_method, without bound views or variables. */
public abstract class ShopItemPaymentMethodBinding extends ViewDataBinding {
  protected ShopItemPaymentMethodBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
