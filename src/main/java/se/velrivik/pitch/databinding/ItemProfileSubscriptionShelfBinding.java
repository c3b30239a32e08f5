package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_subscription_shelf, without bound views or variables. */
public abstract class ItemProfileSubscriptionShelfBinding extends ViewDataBinding {
  protected ItemProfileSubscriptionShelfBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
