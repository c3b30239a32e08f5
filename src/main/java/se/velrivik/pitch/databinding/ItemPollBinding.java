package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_poll, without bound views or variables. */
public abstract class ItemPollBinding extends ViewDataBinding {
  protected ItemPollBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
