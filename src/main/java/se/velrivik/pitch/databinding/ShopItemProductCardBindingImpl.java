/*
 * Renders one product card. Each setter stores its value, marks the binding dirty and requests a
 * rebind. executeBindings then writes the name and formatted price and attaches the three click
 * listeners for that pass's product. setVariable is the generic entry point; it adapts a
 * ClickHandler or ClickAction into the wrapper types the card holds. Nothing is drawn until a
 * product is set.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ClickAction;
import se.velrivik.pitch.itembinding.ClickHandler;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.entities.response.shop.Product;

/**
 * Binding of layout/shop_item_product_card: a product's name and price, its add button and its basket button.
 * Its listeners also come as a ClickHandler (of the product) or a ClickAction, as the item details' buy row gives them.
 */
public class ShopItemProductCardBindingImpl extends ShopItemProductCardBinding {
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_name, 1);
    sViewsWithIds.put(R.id.product_price, 2);
    sViewsWithIds.put(R.id.product_add, 3);
    sViewsWithIds.put(R.id.product_basket, 4);
  }

  public ShopItemProductCardBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: the root LinearLayout at 0 and the four id'd views at 1 to 4, in the order of
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShopItemProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a first pass; with no product yet, that pass only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void setProduct(@Nullable Product product) {
    this.mProduct = product;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable ClickListenerWrapper onItemClick) {
    this.mOnItemClick = onItemClick;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setOnPlusClick(@Nullable ClickListenerWrapper onPlusClick) {
    this.mOnPlusClick = onPlusClick;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setOnBasketItemClick(@Nullable SelectionCallbackWrapper onBasketItemClick) {
    this.mOnBasketItemClick = onBasketItemClick;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.product == variableId) {
      setProduct((Product) variable);
      return true;
    }
    if (BR.onItemClick == variableId) {
      // A ClickHandler gets only the product, so the lambda drops the view. Any other value must
      // be a ClickListenerWrapper or null, or the cast throws ClassCastException.
      setOnItemClick(variable instanceof ClickHandler ? (v, item) -> ((ClickHandler) variable).onClick(item) : (ClickListenerWrapper) variable);
      return true;
    }
    if (BR.onPlusClick == variableId) {
      setOnPlusClick(variable instanceof ClickHandler ? (v, item) -> ((ClickHandler) variable).onClick(item) : (ClickListenerWrapper) variable);
      return true;
    }
    if (BR.onBasketItemClick == variableId) {
      // A ClickAction takes no arguments, so the adapted callback ignores the product it receives.
      setOnBasketItemClick(variable instanceof ClickAction ? item -> ((ClickAction) variable).onClick() : (SelectionCallbackWrapper) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Product product = mProduct;
    // Without a product, the views keep what they last showed and no listener changes.
    if (product == null) return;
    productName.setText(product.getName());
    // shop_price gets the sale price and then the currency as its format arguments.
    productPrice.setText(getRoot().getContext().getString(R.string.shop_price, product.getSalePrice(), product.getCurrency()));
    // Fields are copied into finals so each lambda keeps this pass's product and callbacks. A
    // later setter affects clicks only after the next bind.
    final ClickListenerWrapper onItemClick = mOnItemClick, onPlusClick = mOnPlusClick;
    final SelectionCallbackWrapper onBasketItemClick = mOnBasketItemClick;
    // A null callback clears the listener, so a removed variable stops the tap from being
    // reported.
    getRoot().setOnClickListener(onItemClick == null ? null : v -> onItemClick.onClick(v, product));
    productAdd.setOnClickListener(onPlusClick == null ? null : v -> onPlusClick.onClick(v, product));
    productBasket.setOnClickListener(onBasketItemClick == null ? null : v -> onBasketItemClick.onSelected(product));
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
