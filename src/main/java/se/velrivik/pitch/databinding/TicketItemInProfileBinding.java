package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/ticket_item_in_profile: a row of the profile's cards. */
public abstract class TicketItemInProfileBinding extends ProfileItemTextBinding {
  protected TicketItemInProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
