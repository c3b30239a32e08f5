/*
 * Exposes the header and entries LinearLayouts of item_table as fields. Construction maps the tree
 * through an id table, clears the root's tag and then tags the root with this binding, while the
 * data hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/item_table: a table, its header over its entries. */
public class ItemTableBinding extends ViewDataBinding {
  /**
   * Maps each child view id to its slot in the mapped array, leaving slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table_header, 1);
    sViewsWithIds.put(R.id.table_entries, 2);
  }

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final LinearLayout tableEntries;

  public ItemTableBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots are requested: the root plus the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    // Slots 1 and 2 must match the id table above, or the header and entries fields would get each
    // other's view.
    this.tableHeader = (LinearLayout) bindings[1];
    this.tableEntries = (LinearLayout) bindings[2];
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
    return false;
  }
}
