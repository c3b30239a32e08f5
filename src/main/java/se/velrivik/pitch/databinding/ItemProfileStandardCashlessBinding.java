package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_standard_cashless: a section of the profile. */
public abstract class ItemProfileStandardCashlessBinding extends ProfileSectionBinding {
  protected ItemProfileStandardCashlessBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
