package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_squad_number, without bound views or variables. */
public abstract class ItemSquadNumberBinding extends ViewDataBinding {
  protected ItemSquadNumberBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
