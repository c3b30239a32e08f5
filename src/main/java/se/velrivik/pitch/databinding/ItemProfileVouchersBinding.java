package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_vouchers: a section of the profile. */
public abstract class ItemProfileVouchersBinding extends ProfileSectionBinding {
  protected ItemProfileVouchersBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
