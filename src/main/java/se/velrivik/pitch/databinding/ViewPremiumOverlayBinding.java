package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_premium_overlay, without bound views or variables. */
public abstract class ViewPremiumOverlayBinding extends ViewDataBinding {
  protected ViewPremiumOverlayBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
