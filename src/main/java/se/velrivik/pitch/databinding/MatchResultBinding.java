/*
 * Shows the result of one match: its score text and, when the match has a check-in place, that
 * place's string. setVariable stores the Match, marks the binding dirty and requests a rebind.
 * executeBindings returns early unless the binding is dirty, then writes both text views. No view
 * ids are passed to mapBindings, so all three views are located by their layout tags.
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
import se.velrivik.pitch.model.entities.team.CheckinPlace;
import se.velrivik.pitch.model.entities.team.Match;

/** Binding of layout/item_match_result: the score board, its container and its score and the place the user checked in at (the match's, when one is set). */
public class MatchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView checkinPlace;

  @Nullable
  private Match mItem;

  /**
   * Starts false: until setVariable or invalidateAll runs, executeBindings returns without
   * touching the views.
   */
  private boolean mDirty;

  public MatchResultBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots, filled in tag order: the container, the score and the check-in place.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MatchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each mapped view has its plain tag cleared once mapBindings has read it.
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.score = (TextView) bindings[1];
    this.score.setTag(null);
    this.checkinPlace = (TextView) bindings[2];
    this.checkinPlace.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.item == variableId) {
      mItem = (Match) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Skips the work when nothing changed since the last pass.
    if (!mDirty) return;
    mDirty = false;
    // getDisplayScore is given the score view's Context; a null match clears the score.
    score.setText(mItem == null ? null : mItem.getDisplayScore(score.getContext()));
    CheckinPlace place = mItem == null ? null : mItem.getCheckinPlace();
    // The place is shown through its string resource id, resolved with the view's Context; no
    // match or no place clears the text.
    checkinPlace.setText(place == null ? null : checkinPlace.getContext().getString(place.getStringResId()));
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
