/*
 * Binds the item_table_header layout without variables or observed fields, and adds a static
 * inflate that builds the view tree and this binding in one call through DataBindingUtil.
 */
package se.velrivik.pitch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/item_table_header, the columns of a table; its own header, put in place of the table's. */
public class ItemTableHeaderBinding2 extends ViewDataBinding {
  public ItemTableHeaderBinding2(View root, DataBindingComponent bindingComponent) {
    // A one-slot array from mapBindings is enough, since only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemTableHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it later.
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

  @NonNull
  public static ItemTableHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_table_header, null, false);
  }
}
