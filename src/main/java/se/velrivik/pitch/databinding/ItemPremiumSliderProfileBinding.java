package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_premium_slider_profile, without bound views or variables. */
public abstract class ItemPremiumSliderProfileBinding extends ViewDataBinding {
  protected ItemPremiumSliderProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
