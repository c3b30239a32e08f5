package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_player, without bound views or variables. */
public abstract class ItemS11PlayerBinding extends ViewDataBinding {
  protected ItemS11PlayerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
