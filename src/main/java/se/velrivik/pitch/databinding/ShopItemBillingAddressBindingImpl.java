/*
 * Feeds a one-item list into the coupon RecyclerView. setVariable stores either the coupon section
 * string or the item binding that draws it, and schedules a rebind. executeBindings wraps that
 * item binding in a ConcatAdapter on first use and submits the section as the list's only entry.
 * Until both variables are set, a rebind only clears the dirty flag.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBinding;

/**
 * Binding of layout/shop_item_billing_address: the cart's coupon section, whose coupon code ("" without one) its list
 * shows with the coupons' item binding.
 */
public class ShopItemBillingAddressBindingImpl extends ShopItemBillingAddressBinding {
  private boolean mDirty = true;
  @Nullable private String mCouponSection;
  @Nullable private ItemBinding<String> mCouponsAdapter;

  public ShopItemBillingAddressBindingImpl(View root, DataBindingComponent bindingComponent) {
    // One slot and no id table: the root itself is the list, so bindings[0] becomes coupons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ShopItemBillingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each accepted variable schedules a rebind through invalidateAll; an unknown id returns false
    // without one.
    if (BR.couponSection == variableId) {
      mCouponSection = (String) variable;
    } else if (BR.couponsAdapter == variableId) {
      mCouponsAdapter = (ItemBinding<String>) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    if (mCouponsAdapter == null || mCouponSection == null) return;
    // The adapter is created only when the list has none. Later passes keep it and only resubmit
    // the section.
    if (coupons.getAdapter() == null) {
      ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
      builder.add(mCouponsAdapter);
      coupons.setAdapter(new ConcatAdapter(builder));
    }
    ((ConcatAdapter) coupons.getAdapter()).submitList(Collections.singletonList(mCouponSection));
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
