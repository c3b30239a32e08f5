package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_shop_web_button, without bound views or variables. */
public abstract class ItemShopWebButtonBinding extends ViewDataBinding {
  protected ItemShopWebButtonBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
