/*
 * Provides the two texts of a ticket row in the profile list to ProfileItemTextBinding: first the
 * ticket's description, then its date as parsed with the root view's context.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.model.entities.ticket.model.TicketUiModel;

/** Binding of layout/ticket_item_in_profile. */
public class TicketItemInProfileBindingImpl extends TicketItemInProfileBinding {
  public TicketItemInProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TicketItemInProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // The item must be a non-null TicketUiModel: any other type fails this cast, and null fails at
    // the first getter.
    TicketUiModel ticket = (TicketUiModel) item;
    return new CharSequence[] {ticket.getDescription(), ticket.getParsedDate(getRoot().getContext())};
  }
}
