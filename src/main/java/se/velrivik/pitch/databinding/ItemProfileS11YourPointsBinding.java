package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_s11_your_points, without bound views or variables. */
public abstract class ItemProfileS11YourPointsBinding extends ViewDataBinding {
  protected ItemProfileS11YourPointsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
