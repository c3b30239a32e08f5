package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_starting11_player, without bound views or variables. */
public abstract class ItemStarting11PlayerBinding extends ViewDataBinding {
  protected ItemStarting11PlayerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
