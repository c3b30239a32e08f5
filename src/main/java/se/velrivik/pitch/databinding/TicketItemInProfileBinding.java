package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/ticket_item_in_profile, without bound views or variables. */
public abstract class TicketItemInProfileBinding extends ViewDataBinding {
  protected TicketItemInProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
