package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_squad_player_detail, without bound views or variables. */
public abstract class ItemSquadPlayerDetailBinding extends ViewDataBinding {
  protected ItemSquadPlayerDetailBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
