/*
 * Exposes a cart line's four text views, which the subclass finds and passes in, and a protected
 * CartProduct slot for the line being shown. No setters are declared, so the subclass decides how
 * the item reaches the views.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.shop.CartProduct;

/** Binding of layout/shop_item_product_in_cart: a line of the cart (its product's name and size, quantity and price). */
public abstract class ShopItemProductInCartBinding extends ViewDataBinding {
  @NonNull public final TextView productName;
  @NonNull public final TextView productSize;
  @NonNull public final TextView productQuantity;
  @NonNull public final TextView productPrice;

  /**
   * Stays null until the subclass stores a line; no code here reads it.
   */
  @Nullable
  protected CartProduct mItem;

  protected ShopItemProductInCartBinding(Object bindingComponent, View root, int localFieldCount, TextView productName, TextView productSize,
      TextView productQuantity, TextView productPrice) {
    super(bindingComponent, root, localFieldCount);
    this.productName = productName;
    this.productSize = productSize;
    this.productQuantity = productQuantity;
    this.productPrice = productPrice;
  }
}
