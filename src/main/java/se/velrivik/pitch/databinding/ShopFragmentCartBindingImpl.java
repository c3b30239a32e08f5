/*
 * Finds the cart layout's two lists by id in slots 1 and 2 and passes them to the base class. With
 * no variables it binds nothing afterwards, so its overrides take no variable, ignore field
 * changes and never report pending bindings.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/shop_fragment_cart: the list of the cart's lines, and below it the list of its sections. */
public class ShopFragmentCartBindingImpl extends ShopFragmentCartBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.items, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public ShopFragmentCartBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two lists. There are no included layouts, so the includes
    // argument is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ShopFragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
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

  /**
   * Requests no rebind, since no bound value exists to recompute.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
