package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_remote_resouce, without bound views or variables. */
public abstract class ItemRemoteResouceBinding extends ViewDataBinding {
  protected ItemRemoteResouceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
