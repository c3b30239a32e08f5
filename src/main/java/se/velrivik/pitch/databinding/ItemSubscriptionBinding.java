package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_subscription, without bound views or variables. */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  protected ItemSubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
