/*
 * Abstract banner binding that only forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_forza_gam_banner, without bound views or variables. */
public abstract class ItemProfileForzaGamBannerBinding extends ViewDataBinding {
  protected ItemProfileForzaGamBannerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
