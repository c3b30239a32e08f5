/*
 * Wraps the fragment_tables root, a NestedScrollView, and exposes its one included table layout as
 * a nested ItemTableBinding. It has no variables of its own and hands each bind pass and each
 * pending-work query to that nested binding.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_tables: the tables, in a scrolling view. */
public class FragmentTablesBinding extends ViewDataBinding {
  /**
   * Maps R.id.table to slot 1 of the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table, 1);
  }

  @NonNull
  public final ItemTableBinding table;

  public FragmentTablesBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentTablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((NestedScrollView) bindings[0]).setTag(null);
    // The included view gets its own binding, so its variables are set on table, not here.
    this.table = DataBindingUtil.bind((View) bindings[1]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Runs the nested binding's pending work in the same pass as this one.
    executeBindingsOn(table);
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
    // Pending only when the table has pending work, since this binding has none of its own.
    return table.hasPendingBindings();
  }
}
