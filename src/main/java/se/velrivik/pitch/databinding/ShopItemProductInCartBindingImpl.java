/*
 * Shows one cart line from a CartProduct: its name, its size when it has one, a quantity label and
 * the line total to two decimals. setVariable stores the product under BR.item and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then clears
 * the flag and writes the four text views. No field of the product is observed, so a change inside
 * it shows only after the product is set again.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.response.shop.CartProduct;

/** Binding of layout/shop_item_product_in_cart: a line of the cart (its product's name and size, quantity and price). */
public class ShopItemProductInCartBindingImpl extends ShopItemProductInCartBinding {
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 4 of the five-slot array from mapBindings, which match the casts
    // in the private constructor.
    sViewsWithIds.put(R.id.product_name, 1);
    sViewsWithIds.put(R.id.product_size, 2);
    sViewsWithIds.put(R.id.product_quantity, 3);
    sViewsWithIds.put(R.id.product_price, 4);
  }

  public ShopItemProductInCartBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShopItemProductInCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (CartProduct) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    CartProduct item = mItem;
    // Without a product nothing is written, so the views keep their earlier text.
    if (item == null) return;
    android.content.Context context = getRoot().getContext();
    productName.setText(item.getName());
    productSize.setText(item.getSize() == null ? null : context.getString(R.string.shop_size, item.getSize().getValue()));
    productSize.setVisibility(item.getSize() == null ? View.GONE : View.VISIBLE);
    productQuantity.setText(context.getString(R.string.shop_quantity, item.getQuantity()));
    // Formatting uses the default locale: a total of 12.5 shows as 12.50, or as 12,50 where a
    // comma marks decimals.
    productPrice.setText(String.format("%.2f", item.getTotal()));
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
