/*
 * Binds the discussion screen: a list of topics and a floating button, both under a
 * CoordinatorLayout root. mapBindings returns three slots, root at 0, list at 1 and button at 2,
 * matching the id table; the private constructor casts them and clears the root's mapping tag. No
 * variables are declared, so the binding hooks stay inert.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binding of layout/fragment_discuss: the topics of the discussion and the button that starts a new one. */
public class FragmentDiscussBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topics_list, 1);
    sViewsWithIds.put(R.id.fab, 2);
  }

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final FloatingActionButton fab;

  public FragmentDiscussBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentDiscussBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the root, slot 0, then has its layout tag cleared, which needs the
    // root to be a CoordinatorLayout for the cast to succeed.
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.topicsList = (RecyclerView) bindings[1];
    this.fab = (FloatingActionButton) bindings[2];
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
