package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_dialog_shop_coupon, without bound views or variables. */
public abstract class ViewDialogShopCouponBinding extends ViewDataBinding {
  protected ViewDialogShopCouponBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
