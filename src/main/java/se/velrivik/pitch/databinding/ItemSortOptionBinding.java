package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_sort_option, without bound views or variables. */
public abstract class ItemSortOptionBinding extends ViewDataBinding {
  protected ItemSortOptionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
