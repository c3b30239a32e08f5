/*
 * Declares the total row's price text and pay button, plus three variables that the implementation
 * fills through setVariable. These are the invoice amount and currency as LiveData, which it
 * registers for change callbacks, and the callback it runs when pay is clicked.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callbacks.ActionCallback;

/** Binding of layout/shop_item_total: the cart's total and its pay button. */
public abstract class ShopItemTotalBinding extends ViewDataBinding {
  @NonNull public final TextView totalPrice;
  @NonNull public final Button pay;

  @Nullable
  protected LiveData<Float> mInvoiceAmount;

  @Nullable
  protected LiveData<String> mInvoiceCurrency;

  @Nullable
  protected ActionCallback mOnCtaClick;

  protected ShopItemTotalBinding(Object bindingComponent, View root, int localFieldCount, TextView totalPrice, Button pay) {
    super(bindingComponent, root, localFieldCount);
    this.totalPrice = totalPrice;
    this.pay = pay;
  }
}
