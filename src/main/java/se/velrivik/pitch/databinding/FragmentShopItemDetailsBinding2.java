/*
 * Binds the shop item details layout by mapping its three lists (images, details and grid) into
 * public fields. The binding sets no adapters or layout managers itself, accepts no variables and
 * observes nothing, so each hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_shop_item_details: the item's images, the item with its picks, and its buy row. */
public class FragmentShopItemDetailsBinding2 extends ViewDataBinding {
  /**
   * The ids take slots one to three because slot zero is the root, which is why mapBindings is
   * asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.images, 1);
    sViewsWithIds.put(R.id.details, 2);
    sViewsWithIds.put(R.id.grid, 3);
  }

  @NonNull public final RecyclerView images;
  @NonNull public final RecyclerView details;
  @NonNull public final RecyclerView grid;

  public FragmentShopItemDetailsBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentShopItemDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.images = (RecyclerView) bindings[1];
    this.details = (RecyclerView) bindings[2];
    this.grid = (RecyclerView) bindings[3];
    // Stores this binding on the root view so it can be looked up from that view later.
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
