/*
 * Gives typed access to the story sheet's state container. mapBindings fills a two-slot array:
 * slot 0 holds the root CoordinatorLayout and slot 1 holds multi_state_view, which the private
 * constructor casts into a FrameLayout field. The binding declares no variables or observed
 * fields, so its hooks report nothing.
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

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_single_story: the story's sheet. */
public class FragmentSingleStoryBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multi_state_view, 1);
  }

  @NonNull
  public final FrameLayout multiStateView;

  public FragmentSingleStoryBinding(View root, DataBindingComponent bindingComponent) {
    // Size 2 covers the root slot and the single id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSingleStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The cast must match the view type in the layout, or construction throws ClassCastException.
    this.multiStateView = (FrameLayout) bindings[1];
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
