package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/shop_item_billing_address: the cart's coupon section, a list (its root) of its coupons. */
public abstract class ShopItemBillingAddressBinding extends ViewDataBinding {
  @NonNull public final RecyclerView coupons;

  protected ShopItemBillingAddressBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView coupons) {
    super(bindingComponent, root, localFieldCount);
    this.coupons = coupons;
  }
}
