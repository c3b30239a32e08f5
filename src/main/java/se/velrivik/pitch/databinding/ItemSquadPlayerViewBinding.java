package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_squad_player_view, without bound views or variables. */
public abstract class ItemSquadPlayerViewBinding extends ViewDataBinding {
  protected ItemSquadPlayerViewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
