package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_collect_id: a section of the profile. */
public abstract class ItemProfileCollectIdBinding extends ProfileSectionBinding {
  protected ItemProfileCollectIdBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
