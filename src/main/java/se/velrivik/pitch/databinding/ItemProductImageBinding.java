package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_product_image, without bound views or variables. */
public abstract class ItemProductImageBinding extends ViewDataBinding {
  protected ItemProductImageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
