package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_shop_item_country, without bound views or variables. */
public abstract class ViewShopItemCountryBinding extends ViewDataBinding {
  protected ViewShopItemCountryBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
