package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_subscription: a section of the profile. */
public abstract class ItemProfileSubscriptionBinding extends ProfileSectionBinding {
  protected ItemProfileSubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
