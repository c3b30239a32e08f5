/*
 * Fills one table row from a TableEntry. Setting the entry marks the binding dirty and requests a
 * rebind, and executeBindings writes into the row view the text that TableAdaptersKt.rowText
 * builds from the entry. A null entry clears the row.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import screens.TableAdaptersKt;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.team.TableEntry;

/** Binding of layout/item_basketball_table_entry: the entry's row. */
public class ItemBasketballTableEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView row;

  @Nullable
  private TableEntry mEntry;

  private boolean mDirty = true;

  public ItemBasketballTableEntryBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots and no id table, so the root and the row are both found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemBasketballTableEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.row = (TextView) bindings[1];
    // The row's binding tag has served its purpose in mapBindings and is cleared.
    this.row.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the entry variable is accepted; any other id returns false.
    if (BR.entry == variableId) {
      mEntry = (TableEntry) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    row.setText(mEntry == null ? null : TableAdaptersKt.rowText(mEntry));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes are ignored.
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
