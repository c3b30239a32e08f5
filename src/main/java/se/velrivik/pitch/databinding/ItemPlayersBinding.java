package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_players, without bound views or variables. */
public abstract class ItemPlayersBinding extends ViewDataBinding {
  protected ItemPlayersBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
