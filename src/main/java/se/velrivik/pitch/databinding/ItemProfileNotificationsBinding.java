package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_notifications, without bound views or variables. */
public abstract class ItemProfileNotificationsBinding extends ViewDataBinding {
  protected ItemProfileNotificationsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
