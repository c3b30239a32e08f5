/*
 * Shows a match's two line-ups as text. Setting the ui model through setVariable marks the binding
 * dirty and schedules a rebind, and executeBindings then writes each team's name and formation
 * into the home and away text views. The dirty flag, read by hasPendingBindings, is the only state
 * besides the model.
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
import se.velrivik.pitch.model.entities.match.MatchLineupData;
import se.velrivik.pitch.model.entities.match.TeamLineupData;

/** Binding of layout/fragment_match_lineups: each team's name with its formation. */
public class FragmentMatchLineupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeLineup;

  @NonNull
  public final TextView awayLineup;

  @Nullable
  private MatchLineupData mUiModel;

  private boolean mDirty = true;

  public FragmentMatchLineupsBinding(View root, DataBindingComponent bindingComponent) {
    // The three slots are filled from the layout's binding tags rather than ids: the root and the
    // two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentMatchLineupsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.homeLineup = (TextView) bindings[1];
    // Clearing the tag removes the marker that led mapBindings to this view.
    this.homeLineup.setTag(null);
    this.awayLineup = (TextView) bindings[2];
    this.awayLineup.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.uiModel == variableId) {
      mUiModel = (MatchLineupData) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With no model, both views are cleared to empty text.
    homeLineup.setText(mUiModel == null ? null : line(mUiModel.getHome()));
    awayLineup.setText(mUiModel == null ? null : line(mUiModel.getAway()));
  }

  private static String line(TeamLineupData team) {
    // Joins the name and formation with two spaces, so a team "Reds" in 4-3-3 gives "Reds  4-3-3".
    return team.getTeamName() + "  " + team.getFormation();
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
