/*
 * Base binding type for the approved customization card; it declares nothing, and its constructor
 * forwards its three arguments to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_jersey_customization_approved_card, without bound views or variables. */
public abstract class ShopJerseyCustomizationApprovedCardBinding extends ViewDataBinding {
  protected ShopJerseyCustomizationApprovedCardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
