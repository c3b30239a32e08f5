package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_squad, without bound views or variables. */
public abstract class ItemSquadBinding extends ViewDataBinding {
  protected ItemSquadBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
