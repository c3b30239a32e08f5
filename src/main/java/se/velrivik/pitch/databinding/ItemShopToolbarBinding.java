package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_shop_toolbar, without bound views or variables. */
public abstract class ItemShopToolbarBinding extends ViewDataBinding {
  protected ItemShopToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
