package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_sponsor_shop, without bound views or variables. */
public abstract class ItemSponsorShopBinding extends ViewDataBinding {
  protected ItemSponsorShopBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
