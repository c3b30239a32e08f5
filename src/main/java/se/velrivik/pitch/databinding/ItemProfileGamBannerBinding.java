package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_gam_banner, without bound views or variables. */
public abstract class ItemProfileGamBannerBinding extends ViewDataBinding {
  protected ItemProfileGamBannerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
