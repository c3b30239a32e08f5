/*
 * Maps the fragment_teams layout, a LinearLayout root holding a SlidingTabLayout and a ViewPager,
 * to typed fields. It carries no variables and binds nothing, so the tab strip and the pager are
 * left for the caller to use directly.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.custom.SlidingTabLayout;

/** Binding of layout/fragment_teams: the sports' tab strip over their pages. */
public class FragmentTeamsBinding extends ViewDataBinding {
  /**
   * Slot numbers match the casts in the private constructor: 1 is the tab layout, 2 the pager, and
   * 0 the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_tab_layout, 1);
    sViewsWithIds.put(R.id.page_view, 2);
  }

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager pageView;

  public FragmentTeamsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentTeamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.slidingTabLayout = (SlidingTabLayout) bindings[1];
    this.pageView = (ViewPager) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    // Always false, because no variable or observed field can ever leave work pending.
    return false;
  }
}
