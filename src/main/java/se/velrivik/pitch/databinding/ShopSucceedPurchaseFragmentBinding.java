/*
 * Base binding type for the purchase success screen, with no views or variables; its constructor
 * only hands its arguments to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_succeed_purchase_fragment, without bound views or variables. */
public abstract class ShopSucceedPurchaseFragmentBinding extends ViewDataBinding {
  protected ShopSucceedPurchaseFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
