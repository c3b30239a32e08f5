/*
 * Base binding type for the premium-only placeholder; it adds no fields and passes its constructor
 * arguments to ViewDataBinding unchanged.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_premium_only_placeholder, without bound views or variables. */
public abstract class ShopPremiumOnlyPlaceholderBinding extends ViewDataBinding {
  protected ShopPremiumOnlyPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
