package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_s11_player_holder, without bound views or variables. */
public abstract class ItemS11PlayerHolderBinding extends ViewDataBinding {
  protected ItemS11PlayerHolderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
