package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_notifications: a section of the profile. */
public abstract class ItemProfileNotificationsBinding extends ProfileSectionBinding {
  protected ItemProfileNotificationsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
