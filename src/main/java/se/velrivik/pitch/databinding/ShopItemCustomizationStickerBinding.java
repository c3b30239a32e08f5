/*
 * Base of the sticker item's binding; it adds no fields and only forwards its arguments to
 * ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_item_customization_sticker, without bound views or variables. */
public abstract class ShopItemCustomizationStickerBinding extends ViewDataBinding {
  protected ShopItemCustomizationStickerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
