package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_formation, without bound views or variables. */
public abstract class ItemS11FormationBinding extends ViewDataBinding {
  protected ItemS11FormationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
