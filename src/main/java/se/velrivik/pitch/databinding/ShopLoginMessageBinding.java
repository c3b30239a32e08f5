package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_login_message, without bound views or variables. */
public abstract class ShopLoginMessageBinding extends ViewDataBinding {
  protected ShopLoginMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
