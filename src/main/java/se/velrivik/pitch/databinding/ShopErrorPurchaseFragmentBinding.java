/*
 * Base of the error purchase layout's binding; it only forwards the component, root and field
 * count to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_error_purchase_fragment, without bound views or variables. */
public abstract class ShopErrorPurchaseFragmentBinding extends ViewDataBinding {
  protected ShopErrorPurchaseFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
