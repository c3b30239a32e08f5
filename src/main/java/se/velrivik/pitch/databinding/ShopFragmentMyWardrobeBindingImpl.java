/*
 * Finds the wardrobe layout's product name, order text and toolbar by id and gives them to the
 * base class. It has no variables to bind, so its overrides stay idle after construction.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import be.cymevel.appsupporter.R;

/** Binding of layout/shop_fragment_my_wardrobe: the toolbar with the item's menu, the shown item's product name and order, without variables. */
public class ShopFragmentMyWardrobeBindingImpl extends ShopFragmentMyWardrobeBinding {
  /**
   * Slots follow this table, not the base constructor's order: the name is 1, the order 2 and the
   * toolbar 3.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wardrobe_product_name, 1);
    sViewsWithIds.put(R.id.wardrobe_order, 2);
    sViewsWithIds.put(R.id.wardrobe_toolbar, 3);
  }

  public ShopFragmentMyWardrobeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ShopFragmentMyWardrobeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar comes from slot 3 although it is the constructor's first view argument. Using a
    // wrong index here would cast a TextView to Toolbar and throw ClassCastException.
    super(bindingComponent, root, 0, (Toolbar) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
