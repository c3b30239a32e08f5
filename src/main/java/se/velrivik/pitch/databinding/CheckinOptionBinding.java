/*
 * Renders one CheckinPlace as a row with a label and a start icon, and passes a tap on the row to
 * the click listener along with that place. Setting the item triggers a rebind because it drives
 * what is shown. The listener is only stored, since it is read when the tap happens.
 * executeBindings resolves the place's string and drawable resources against the row's context.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ItemBindingDefaults;
import se.velrivik.pitch.model.entities.team.CheckinPlace;

/** Binding of layout/item_checkin_option: a place's name and icon; a click on it goes to the item click listener. */
public class CheckinOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView place;

  @Nullable
  private CheckinPlace mItem;

  @Nullable
  private ItemBindingDefaults<CheckinPlace> mOnItemClickListener;

  private boolean mDirty = true;

  public CheckinOptionBinding(View root, DataBindingComponent bindingComponent) {
    // Without an id table, slot 1 is filled only if the label view carries a binding tag in the
    // layout; slot 0 is the root container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CheckinOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    // Clears the binding marker tags once the views are taken, so they do not linger as the views'
    // plain tags.
    this.container.setTag(null);
    this.place = (TextView) bindings[1];
    this.place.setTag(null);
    container.setOnClickListener(v -> {
      if (mOnItemClickListener != null && mItem != null) mOnItemClickListener.onItemClick(mItem);
    });
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (CheckinPlace) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    if (BR.onItemClickListener == variableId) {
      mOnItemClickListener = (ItemBindingDefaults<CheckinPlace>) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    CheckinPlace item = mItem;
    place.setText(item == null ? null : place.getContext().getString(item.getStringResId()));
    // A resource id of 0 leaves the start drawable empty, which is what a null item yields.
    place.setCompoundDrawablesRelativeWithIntrinsicBounds(item == null ? 0 : item.getDrawableResId(), 0, 0, 0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
