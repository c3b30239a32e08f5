package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_collect_id, without bound views or variables. */
public abstract class ItemProfileCollectIdBinding extends ViewDataBinding {
  protected ItemProfileCollectIdBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
