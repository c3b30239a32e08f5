package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_subscription, without bound views or variables. */
public abstract class ItemProfileSubscriptionBinding extends ViewDataBinding {
  protected ItemProfileSubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
