package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_fragment_cart, without bound views or variables. */
public abstract class ShopFragmentCartBinding extends ViewDataBinding {
  protected ShopFragmentCartBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
