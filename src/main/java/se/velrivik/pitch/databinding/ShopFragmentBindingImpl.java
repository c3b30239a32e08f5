/*
 * Maps the shop layout's root and three id'd views into slots, hands the views to the base class,
 * and then keeps only a dirty flag, since there are no variables or observed fields. A rebind is
 * requested once at construction, and executeBindings only clears the flag.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;

/** Binding of layout/shop_fragment: the shop's list (cart, categories, products), its progress and its error text. */
public class ShopFragmentBindingImpl extends ShopFragmentBinding {
  private boolean mDirty = true;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * start at 1 and the array size is 4.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.shop_error, 3);
  }

  public ShopFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters here: 1 is the list, 2 the progress bar and 3 the error text, matching
    // sViewsWithIds.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
