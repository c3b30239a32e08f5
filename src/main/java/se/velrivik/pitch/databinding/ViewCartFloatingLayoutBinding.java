/*
 * Declares the floating cart view's summary text and its CartState variable. setConfig is abstract
 * so that the implementation can store the state and schedule a rebind, while getConfig returns
 * the last state set, or null before any has been set.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import se.velrivik.pitch.model.entities.response.shop.CartProduct;
import se.velrivik.pitch.model.entities.response.shop.CartState;

/** Binding of layout/view_cart_floating_layout: the cart's summary above the products. */
public abstract class ViewCartFloatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartSummary;

  @Nullable
  protected CartState mConfig;

  protected ViewCartFloatingLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView cartSummary) {
    super(bindingComponent, root, localFieldCount);
    this.cartSummary = cartSummary;
  }

  public abstract void setConfig(@Nullable CartState config);

  @Nullable
  public CartState getConfig() {
    return mConfig;
  }

}
