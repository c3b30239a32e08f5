/*
 * Gives typed access to the stories sheet and its ViewPager2. mapBindings fills a three-slot
 * array: slot 0 holds the root CoordinatorLayout and slots 1 and 2 hold stories and view_pager.
 * The private constructor casts those slots into final fields. With no variables or observed
 * fields, the binding hooks report no work.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_stories_list: the stories' sheet and its pager. */
public class FragmentStoriesListBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stories, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  public final FrameLayout stories;
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentStoriesListBinding(View root, DataBindingComponent bindingComponent) {
    // Size 3 is the root slot plus the two mapped ids, and each slot number in sViewsWithIds must
    // match a cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentStoriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.stories = (FrameLayout) bindings[1];
    this.viewPager = (ViewPager2) bindings[2];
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
