package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_starting_11, without bound views or variables. */
public abstract class ItemStarting11Binding extends ViewDataBinding {
  protected ItemStarting11Binding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
