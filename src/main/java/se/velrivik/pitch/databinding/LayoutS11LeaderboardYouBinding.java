/*
 * Shows one user rank in a single text view. setVariable stores the rank under the overview id and
 * requests a rebind, and executeBindings later formats the rank's position and points into a
 * string resource. A dirty flag, raised by each new value or invalidation and cleared when
 * bindings run, is what hasPendingBindings reports.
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
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;

/** Binding of layout/layout_s11_leaderboard_you: the user's own rank and points (a dash before the user has played). */
public class LayoutS11LeaderboardYouBinding extends ViewDataBinding {
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text view is binding slot 1; slot 0 is the root layout.
    sViewsWithIds.put(R.id.text, 1);
  }

  @NonNull public final TextView text;
  @Nullable protected Starting11UserRank mValue;
  private boolean mDirty = true;

  public LayoutS11LeaderboardYouBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and the text view located through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public LayoutS11LeaderboardYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.text = (TextView) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the overview id is accepted; any other id returns false and leaves the stored rank
    // alone.
    if (BR.overview != variableId) return false;
    mValue = (Starting11UserRank) variable;
    mDirty = true;
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the text is set, so a rank set while this runs marks the binding
    // pending again.
    mDirty = false;
    Starting11UserRank value = mValue;
    // A null rank clears the text; otherwise the rank's position and points fill the two arguments
    // of s11_your_rank.
    text.setText(value == null ? null : getRoot().getResources().getString(R.string.s11_your_rank, value.positionText(), value.pointsText()));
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
