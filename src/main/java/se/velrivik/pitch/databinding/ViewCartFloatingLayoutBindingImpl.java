/*
 * Writes a one-line summary of the cart from a CartState. setConfig, also reached through
 * setVariable with BR.config, stores the state, marks the binding dirty and requests a rebind.
 * executeBindings then sums the quantities of the state's products and formats the summary string
 * with that count, the state's total and its currency. The constructor clears the tag of the
 * FrameLayout in slot 0, tags the root and calls invalidateAll, so a first pass is requested
 * before any config is set. CartState is not observed, so changes inside it appear only after it
 * is set again.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.response.shop.CartProduct;
import se.velrivik.pitch.model.entities.response.shop.CartState;

/** Binding of layout/view_cart_floating_layout: the cart's summary above the products. */
public class ViewCartFloatingLayoutBindingImpl extends ViewCartFloatingLayoutBinding {
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_summary, 1);
  }

  public ViewCartFloatingLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ViewCartFloatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setConfig(@Nullable CartState config) {
    this.mConfig = config;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.config == variableId) {
      setConfig((CartState) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final CartState config = mConfig;
    // With no config the summary keeps its previous text.
    if (config == null) return;
    int count = 0;
    // The count is in units, not lines: quantities of 2 and 3 give 5. getProducts() must not
    // return null here.
    for (CartProduct product : config.getProducts()) count += product.getQuantity();
    cartSummary.setText(getRoot().getContext().getString(R.string.shop_cart_summary, count, config.getTotal(), config.getCurrency()));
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
