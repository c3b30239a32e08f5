package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_how_to_earn_points, without bound views or variables. */
public abstract class ItemS11HowToEarnPointsBinding extends ViewDataBinding {
  protected ItemS11HowToEarnPointsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
