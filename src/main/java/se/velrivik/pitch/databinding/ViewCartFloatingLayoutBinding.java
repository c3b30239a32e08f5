package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_cart_floating_layout, without bound views or variables. */
public abstract class ViewCartFloatingLayoutBinding extends ViewDataBinding {
  protected ViewCartFloatingLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
