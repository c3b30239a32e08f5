/*
 * Abstract base with nothing bound; the constructor passes component, root and observed-field
 * count through to ViewDataBinding unchanged.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_shop_empty_addresses_placeholder, without bound views or variables. */
public abstract class ItemShopEmptyAddressesPlaceholderBinding extends ViewDataBinding {
  protected ItemShopEmptyAddressesPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
