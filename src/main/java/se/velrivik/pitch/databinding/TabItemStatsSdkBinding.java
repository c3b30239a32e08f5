package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/tab_item_stats_sdk, without bound views or variables. */
public abstract class TabItemStatsSdkBinding extends ViewDataBinding {
  protected TabItemStatsSdkBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
