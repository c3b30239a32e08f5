package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_premium_only_banner, without bound views or variables. */
public abstract class ShopPremiumOnlyBannerBinding extends ViewDataBinding {
  protected ShopPremiumOnlyBannerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
