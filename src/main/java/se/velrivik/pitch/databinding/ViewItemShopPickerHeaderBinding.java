package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_shop_picker_header, without bound views or variables. */
public abstract class ViewItemShopPickerHeaderBinding extends ViewDataBinding {
  protected ViewItemShopPickerHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
