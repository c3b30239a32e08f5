package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_tickets: a section of the profile. */
public abstract class ItemProfileTicketsBinding extends ProfileSectionBinding {
  protected ItemProfileTicketsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
