package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_jersey_customization, without bound views or variables. */
public abstract class ShopJerseyCustomizationBinding extends ViewDataBinding {
  protected ShopJerseyCustomizationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
