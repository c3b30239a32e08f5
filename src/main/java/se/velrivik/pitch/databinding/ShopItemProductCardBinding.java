/*
 * Declares the product card's four views, which the subclass finds, and holds the product and
 * three click callbacks as protected state. The setters are abstract so the concrete binding can
 * store each value and schedule a rebind. The getters return what was stored, which is null before
 * any set.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.entities.response.shop.Product;

/** Binding of layout/shop_item_product_card: a product's name and price, its add button and its basket button. */
public abstract class ShopItemProductCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final Button productAdd;

  @NonNull
  public final Button productBasket;

  @Nullable
  protected Product mProduct;

  /**
   * Receives the tapped view and the product; the concrete binding attaches it to the whole card.
   */
  @Nullable
  protected ClickListenerWrapper mOnItemClick;

  /**
   * Has the same shape as the item click but is wired to the add button.
   */
  @Nullable
  protected ClickListenerWrapper mOnPlusClick;

  /**
   * Called with only the product when the basket button is tapped.
   */
  @Nullable
  protected SelectionCallbackWrapper mOnBasketItemClick;

  protected ShopItemProductCardBinding(Object bindingComponent, View root, int localFieldCount, TextView productName, TextView productPrice, Button productAdd, Button productBasket) {
    super(bindingComponent, root, localFieldCount);
    this.productName = productName;
    this.productPrice = productPrice;
    this.productAdd = productAdd;
    this.productBasket = productBasket;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setOnItemClick(@Nullable ClickListenerWrapper onItemClick);

  @Nullable
  public ClickListenerWrapper getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnPlusClick(@Nullable ClickListenerWrapper onPlusClick);

  @Nullable
  public ClickListenerWrapper getOnPlusClick() {
    return mOnPlusClick;
  }

  public abstract void setOnBasketItemClick(@Nullable SelectionCallbackWrapper onBasketItemClick);

  @Nullable
  public SelectionCallbackWrapper getOnBasketItemClick() {
    return mOnBasketItemClick;
  }

}
