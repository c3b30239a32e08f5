package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_intro_overlay, without bound views or variables. */
public abstract class ViewIntroOverlayBinding extends ViewDataBinding {
  protected ViewIntroOverlayBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
