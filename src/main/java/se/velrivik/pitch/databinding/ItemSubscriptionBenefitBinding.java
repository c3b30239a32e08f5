package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_subscription_benefit, without bound views or variables. */
public abstract class ItemSubscriptionBenefitBinding extends ViewDataBinding {
  protected ItemSubscriptionBenefitBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
