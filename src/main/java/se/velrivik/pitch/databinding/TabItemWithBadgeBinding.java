package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/tab_item_with_badge, without bound views or variables. */
public abstract class TabItemWithBadgeBinding extends ViewDataBinding {
  protected TabItemWithBadgeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
