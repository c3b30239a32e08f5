package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_loyalty_cards, without bound views or variables. */
public abstract class ItemProfileLoyaltyCardsBinding extends ViewDataBinding {
  protected ItemProfileLoyaltyCardsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
