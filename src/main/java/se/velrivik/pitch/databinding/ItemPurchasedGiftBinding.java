package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_purchased_gift: a gift the user bought. */
public abstract class ItemPurchasedGiftBinding extends ProfileItemTextBinding {
  protected ItemPurchasedGiftBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
