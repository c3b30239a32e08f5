/*
 * Draws one ticket and keeps its action button in step with the ticket's save state. setVariable
 * stores the ticket or one of three click callbacks and invalidates; executeBindings fills the
 * texts and, once a lifecycle owner is set, observes the ticket's state so each state change
 * invalidates again. The current state picks the button's label and the callback its click calls,
 * and a LOADING state disables it. The dirty flag is read and written while holding the binding's
 * lock.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import asyncstate.Fail;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ItemBindingDefaults;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;

/**
 * Binding of layout/layout_ticket_full: a ticket (viewData) with its place and code, and its button as its
 * state says: save it on the device, remove it, or try again (onSaveClick, onRemoveClick, onRetryClick).
 */
public class LayoutTicketFullBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ticket_title, 1);
    sViewsWithIds.put(R.id.ticket_place, 2);
    sViewsWithIds.put(R.id.ticket_code, 3);
    // The four views sit in slots 1 to 4; slot 0, the root, is not kept.
    sViewsWithIds.put(R.id.ticket_save, 4);
  }

  private final TextView title;
  private final TextView place;
  private final TextView code;
  private final Button save;

  @Nullable private TicketDetailUiModel mViewData;
  // The ticket whose state this binding follows (once it has a lifecycle owner)
  @Nullable private TicketDetailUiModel mObserved;
  /**
   * A state change only marks the binding dirty; the new state is read again from the ticket in
   * executeBindings.
   */
  private final Observer<TicketDetailUiModel.TicketSaveState> mStateObserver = state -> invalidateAll();
  @Nullable private ItemBindingDefaults<TicketDetailUiModel> mOnSaveClick;
  @Nullable private ItemBindingDefaults<TicketDetailUiModel> mOnRemoveClick;
  @Nullable private ItemBindingDefaults<Fail> mOnRetryClick;

  private boolean mDirty = true;

  public LayoutTicketFullBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: the root plus the four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutTicketFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.title = (TextView) bindings[1];
    this.place = (TextView) bindings[2];
    this.code = (TextView) bindings[3];
    this.save = (Button) bindings[4];
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewData == variableId) {
      mViewData = (TicketDetailUiModel) variable;
    } else if (BR.onSaveClick == variableId) {
      mOnSaveClick = (ItemBindingDefaults<TicketDetailUiModel>) variable;
    } else if (BR.onRemoveClick == variableId) {
      mOnRemoveClick = (ItemBindingDefaults<TicketDetailUiModel>) variable;
    } else if (BR.onRetryClick == variableId) {
      mOnRetryClick = (ItemBindingDefaults<Fail>) variable;
    } else {
      return false;
    }
    // Every accepted variable invalidates the whole binding, so one rebind redraws the texts and
    // the button together.
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    final TicketDetailUiModel ticket = mViewData;
    // Without a ticket nothing is set, so the views keep whatever they showed before.
    if (ticket == null) return;
    LifecycleOwner owner = getLifecycleOwner();
    // The observer moves only when the ticket changes and an owner is set; the old ticket is
    // released first so it can no longer invalidate this binding. Without an owner the state is
    // still read on each bind, but its changes trigger no rebind.
    if (mObserved != ticket && owner != null) {
      if (mObserved != null) mObserved.getTicketState().removeObserver(mStateObserver);
      ticket.getTicketState().observe(owner, mStateObserver);
      mObserved = ticket;
    }
    title.setText(ticket.getDescription());
    // A null row or seat shows as "-": tribune A, section 12, no row and seat 7 fill ticket_place
    // with A, 12, -, 7.
    place.setText(getRoot().getContext().getString(R.string.ticket_place, ticket.getTribune(), ticket.getSection(),
        ticket.getRow() == null ? "-" : ticket.getRow(), ticket.getSeat() == null ? "-" : ticket.getSeat()));
    code.setText(ticket.getCode());
    TicketDetailUiModel.TicketSaveState state = ticket.getTicketState().getValue();
    // A state not yet set counts as UNSAVED, which takes the default branch with the save label
    // and the save callback.
    if (state == null) state = TicketDetailUiModel.TicketSaveState.UNSAVED;
    // Only LOADING disables the button; since it is not a named case, it still gets the save label
    // and listener from the default branch.
    save.setEnabled(state != TicketDetailUiModel.TicketSaveState.LOADING);
    switch (state) {
      case SAVED:
      // SAVED and DELETE both show the remove label and pass the ticket to the remove callback.
      case DELETE:
        save.setText(R.string.ticket_remove);
        save.setOnClickListener(v -> { if (mOnRemoveClick != null) mOnRemoveClick.onItemClick(ticket); });
        break;
      case ERROR:
        save.setText(R.string.retry);
        // Retry passes the ticket's current error, not the ticket, to its callback; like the
        // others, the callback field is read at click time, so one set later is used without a
        // rebind.
        save.setOnClickListener(v -> { if (mOnRetryClick != null) mOnRetryClick.onItemClick(ticket.getCurrentError()); });
        break;
      default:
        save.setText(R.string.ticket_save);
        save.setOnClickListener(v -> { if (mOnSaveClick != null) mOnSaveClick.onItemClick(ticket); });
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Synchronized like executeBindings and hasPendingBindings, so a flag set from another thread
    // is seen by them.
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
