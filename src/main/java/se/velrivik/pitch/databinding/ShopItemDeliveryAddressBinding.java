/*
 * Holds the delivery row's address text and invoicing button, which the subclass finds and passes
 * in. It also holds the address and two callbacks; the subclass stores these from setVariable and
 * reads them on each click and bind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callbacks.ActionCallback;
import callbacks.ItemCallback;
import se.velrivik.pitch.model.entities.response.shop.Address;

/** Binding of layout/shop_item_delivery_address: the cart's delivery address and its invoicing control. */
public abstract class ShopItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull public final TextView deliveryAddress;
  @NonNull public final Button invoicingAddress;

  /**
   * When this is null, a bind leaves the address text empty and a tap on the row passes null to
   * the change callback.
   */
  @Nullable
  protected Address mAddress;

  @Nullable
  protected ActionCallback mOnAction;

  @Nullable
  protected ItemCallback mOnChange;

  protected ShopItemDeliveryAddressBinding(Object bindingComponent, View root, int localFieldCount, TextView deliveryAddress, Button invoicingAddress) {
    super(bindingComponent, root, localFieldCount);
    this.deliveryAddress = deliveryAddress;
    this.invoicingAddress = invoicingAddress;
  }
}
