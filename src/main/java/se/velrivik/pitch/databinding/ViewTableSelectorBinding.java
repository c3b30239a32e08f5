package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_table_selector, without bound views or variables. */
public abstract class ViewTableSelectorBinding extends ViewDataBinding {
  protected ViewTableSelectorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
