/*
 * Binds the paged discussion layout: tabs, the pager they label, and a button for a new topic,
 * inside a CoordinatorLayout root. The id table ties each view to slots 1 to 3 of the four-slot
 * array that mapBindings builds, slot 0 being the root, and the private constructor casts each
 * slot to its widget type and clears the root's mapping tag. This class declares no variables and
 * its rebind hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import be.cymevel.appsupporter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/fragment_discuss_paged: the pages of the discussion (recent, popular, answered) and the button that starts a new topic. */
public class FragmentDiscussPagedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.discuss_tabs, 1);
    sViewsWithIds.put(R.id.discuss_pager, 2);
    // The button's slot, 3, is the highest index, which is why the constructor asks mapBindings
    // for four slots.
    sViewsWithIds.put(R.id.discuss_new_button, 3);
  }

  @NonNull
  public final TabLayout discussTabs;

  @NonNull
  public final ViewPager discussPager;

  @NonNull
  public final FloatingActionButton discussNewButton;

  public FragmentDiscussPagedBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentDiscussPagedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After super registers no observed fields, the root's layout tag is cleared; a root other
    // than a CoordinatorLayout would fail that cast.
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.discussTabs = (TabLayout) bindings[1];
    this.discussPager = (ViewPager) bindings[2];
    this.discussNewButton = (FloatingActionButton) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
