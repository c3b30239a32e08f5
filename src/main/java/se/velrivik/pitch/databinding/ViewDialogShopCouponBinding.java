/*
 * Abstract base holding the coupon layout's code field, error text and apply button, each set once
 * in the constructor and never reassigned.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_dialog_shop_coupon: a coupon's code, the server's refusal and the apply button. */
public abstract class ViewDialogShopCouponBinding extends ViewDataBinding {
  @NonNull public final EditText couponCode;
  @NonNull public final TextView couponError;
  @NonNull public final Button applyCoupon;

  protected ViewDialogShopCouponBinding(Object bindingComponent, View root, int localFieldCount, EditText couponCode, TextView couponError,
      Button applyCoupon) {
    // localFieldCount sizes the slots for observed LiveData; ViewDialogShopCouponBindingImpl
    // passes 3, for slots 0 to 2.
    super(bindingComponent, root, localFieldCount);
    this.couponCode = couponCode;
    this.couponError = couponError;
    this.applyCoupon = applyCoupon;
  }
}
