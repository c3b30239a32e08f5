package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_added_product_layout, without bound views or variables. */
public abstract class ViewAddedProductLayoutBinding extends ViewDataBinding {
  protected ViewAddedProductLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
