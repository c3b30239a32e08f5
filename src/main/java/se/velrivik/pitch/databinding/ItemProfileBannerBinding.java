package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_banner, without bound views or variables. */
public abstract class ItemProfileBannerBinding extends ViewDataBinding {
  protected ItemProfileBannerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
