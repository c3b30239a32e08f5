/*
 * Gives typed access to the squad screen's views and holds the SquadFragment set as the layout's
 * fragment variable. mapBindings fills a seven-slot array: slot 0 holds the root CoordinatorLayout
 * and slots 1 to 6 hold the ids in sViewsWithIds. The private constructor casts those slots into
 * final fields. The fragment arrives either directly through setFragment or by id through
 * setVariable, and both paths store it in mFragment and request a rebind.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import com.google.android.material.appbar.AppBarLayout;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.SquadFragment;

/** Binding of layout/fragment_squad: the header with the title (it opens the sort options), the players, the overlays and the sort options over them. */
public class FragmentSquadBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.squad_title, 2);
    sViewsWithIds.put(R.id.squad_list, 3);
    sViewsWithIds.put(R.id.overlay, 4);
    sViewsWithIds.put(R.id.overlay2, 5);
    sViewsWithIds.put(R.id.sort_options, 6);
  }

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final TextView squadTitle;

  @NonNull
  public final LinearLayout squadList;

  @NonNull
  public final View overlay;

  @NonNull
  public final View overlay2;

  @NonNull
  public final LinearLayout sortOptions;

  /**
   * Null until a fragment is set, and set back to null when null is passed.
   */
  @Nullable
  protected SquadFragment mFragment;

  public FragmentSquadBinding(View root, DataBindingComponent bindingComponent) {
    // Size 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentSquadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.header = (AppBarLayout) bindings[1];
    this.squadTitle = (TextView) bindings[2];
    this.squadList = (LinearLayout) bindings[3];
    this.overlay = (View) bindings[4];
    this.overlay2 = (View) bindings[5];
    this.sortOptions = (LinearLayout) bindings[6];
    setRootTag(root);
  }

  public void setFragment(@Nullable SquadFragment fragment) {
    this.mFragment = fragment;
    // Asks the framework to schedule a run of executeBindings after the value changes.
    requestRebind();
  }

  @Nullable
  public SquadFragment getFragment() {
    return mFragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.fragment is accepted. The cast throws ClassCastException for a value that is not a
    // SquadFragment, while null passes and clears the field.
    if (BR.fragment == variableId) {
      setFragment((SquadFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
