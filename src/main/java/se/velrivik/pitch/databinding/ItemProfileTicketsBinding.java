package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_tickets, without bound views or variables. */
public abstract class ItemProfileTicketsBinding extends ViewDataBinding {
  protected ItemProfileTicketsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
