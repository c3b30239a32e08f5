package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_remote_resource, without bound views or variables. */
public abstract class ItemRemoteResourceBinding extends ViewDataBinding {
  protected ItemRemoteResourceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
