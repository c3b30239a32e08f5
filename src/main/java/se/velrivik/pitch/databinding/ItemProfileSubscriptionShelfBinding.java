package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_subscription_shelf: a section of the profile. */
public abstract class ItemProfileSubscriptionShelfBinding extends ProfileSectionBinding {
  protected ItemProfileSubscriptionShelfBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
