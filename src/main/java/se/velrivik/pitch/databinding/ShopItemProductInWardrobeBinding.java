/*
 * Base binding type for the wardrobe product layout; it declares no views or variables and only
 * passes its constructor arguments up.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_product_in_wardrobe, without bound views or variables. */
public abstract class ShopItemProductInWardrobeBinding extends ViewDataBinding {
  protected ShopItemProductInWardrobeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
