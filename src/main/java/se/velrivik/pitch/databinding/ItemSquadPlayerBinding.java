package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_squad_player, without bound views or variables. */
public abstract class ItemSquadPlayerBinding extends ViewDataBinding {
  protected ItemSquadPlayerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
