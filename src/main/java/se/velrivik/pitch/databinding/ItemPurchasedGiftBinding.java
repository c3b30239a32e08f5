package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_purchased_gift, without bound views or variables. */
public abstract class ItemPurchasedGiftBinding extends ViewDataBinding {
  protected ItemPurchasedGiftBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
