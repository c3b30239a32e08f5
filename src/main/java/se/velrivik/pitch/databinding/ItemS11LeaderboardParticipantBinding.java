/*
 * Shows one leaderboard entry as a single formatted line. Setting the item variable stores the
 * participant, marks the binding dirty and asks for a rebind. executeBindings then writes the line
 * into the text view, which the constructor took from slot 1 of the mapBindings array.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant;

/** Binding of layout/item_s11_leaderboard_participant: a participant of the leaderboard: rank, name and points. */
public abstract class ItemS11LeaderboardParticipantBinding extends ViewDataBinding {
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 is the text view's slot in the bindings array, which the Impl sizes at two.
    sViewsWithIds.put(R.id.text, 1);
  }

  @NonNull public final TextView text;
  @Nullable protected Starting11Participant mValue;
  /**
   * Starts true so the first executePendingBindings runs even before any variable is set.
   */
  private boolean mDirty = true;

  protected ItemS11LeaderboardParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.text = (TextView) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item != variableId) return false;
    mValue = (Starting11Participant) variable;
    mDirty = true;
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    Starting11Participant value = mValue;
    // Position, full user name and points fill the format arguments of s11_participant in that
    // order; a null participant clears the text.
    text.setText(value == null ? null : getRoot().getResources().getString(R.string.s11_participant, value.getPosition(), value.getFullUserName(), value.getPoints()));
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
