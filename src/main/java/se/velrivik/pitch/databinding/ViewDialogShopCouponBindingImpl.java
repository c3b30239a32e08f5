/*
 * Fills the coupon layout in one of two modes, chosen by which variables are set. Setting the
 * fragment fetches the dialog's view model and wires typing and the apply click to it; later
 * rebinds mirror its coupon text and error. Without a view model, the coupon string and the
 * observed list of applied coupons decide the button's label and what a click passes to the
 * coupons listener. Each accepted variable, and each change in an observed LiveData, marks the
 * binding dirty and leads to executeBindings.
 */
package se.velrivik.pitch.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import be.cymevel.appsupporter.R;
import callbacks.BiCallback;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCouponDialog;
import viewmodel.ShopCouponViewModel;

/**
 * Binding of layout/view_dialog_shop_coupon. In the coupon dialog (its fragment): the code typed into the dialog's
 * view model, the server's refusal, and apply. As a coupon of the cart (coupon, the cart's coupons, their listener):
 * the code, and its button, which takes an applied coupon off or asks for one.
 */
public class ViewDialogShopCouponBindingImpl extends ViewDialogShopCouponBinding {
  /**
   * Starts true so the first pending-bindings pass draws the views.
   */
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root, hence the four slots asked for
    // in the constructor.
    sViewsWithIds.put(R.id.coupon_code, 1);
    sViewsWithIds.put(R.id.coupon_error, 2);
    sViewsWithIds.put(R.id.apply_coupon, 3);
  }

  @Nullable private ShopCouponViewModel mViewModel;
  @Nullable private TextWatcher mCouponWatcher;
  @Nullable private String mCoupon;
  @Nullable private LiveData<List<String>> mSelectedItems;
  @Nullable private BiCallback mCouponsListener;

  public ViewDialogShopCouponBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewDialogShopCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (EditText) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      // The view model is scoped to the dialog fragment as its ViewModelStoreOwner, so a later
      // binding for the same fragment gets the same instance.
      mViewModel = new ViewModelProvider((ShopCouponDialog) variable).get(ShopCouponViewModel.class);
      // Drops the previous watcher, so setting the fragment again leaves one watcher writing the
      // text.
      if (mCouponWatcher != null) couponCode.removeTextChangedListener(mCouponWatcher);
      mCouponWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override public void afterTextChanged(Editable s) {
          mViewModel.getCouponText().setValue(s.toString());
        }
      };
      couponCode.addTextChangedListener(mCouponWatcher);
      applyCoupon.setOnClickListener(v -> mViewModel.applyCoupon());
    } else if (BR.coupon == variableId) {
      mCoupon = (String) variable;
    } else if (BR.selectedItems == variableId) {
      mSelectedItems = (LiveData<List<String>>) variable;
    } else if (BR.couponsListener == variableId) {
      mCouponsListener = (BiCallback) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    ShopCouponViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Slots 0 and 1 make a change to either LiveData call onFieldChange and mark the binding
      // dirty.
      updateLiveDataRegistration(0, viewModel.getCouponText());
      updateLiveDataRegistration(1, viewModel.getErrorMessage());
      String text = viewModel.getCouponText().getValue();
      // Writing only text that differs matters: setText fires the watcher, which sets the
      // LiveData, which would rebind and write again without end. A null value leaves the field as
      // typed.
      if (text != null && !text.equals(couponCode.getText().toString())) couponCode.setText(text);
      couponError.setText(viewModel.getErrorMessage().getValue());
      return;
    }
    final String coupon = mCoupon;
    updateLiveDataRegistration(2, mSelectedItems);
    // A missing coupon draws nothing, though the list stays registered.
    if (coupon == null) return;
    List<String> applied = mSelectedItems == null ? null : mSelectedItems.getValue();
    // Example: coupon "SPRING" with applied ["SPRING"] gives selected true, the remove label, and
    // a click invokes (SPRING, false); with applied empty or null, the label is apply and a click
    // invokes (null, true).
    final boolean selected = applied != null && applied.contains(coupon);
    couponCode.setText(coupon);
    couponCode.setEnabled(false);
    couponError.setVisibility(View.GONE);
    applyCoupon.setText(selected ? R.string.shop_coupon_remove : R.string.shop_coupon_apply);
    // The lambda captures coupon and selected from this pass, but reads mCouponsListener at click
    // time.
    applyCoupon.setOnClickListener(v -> {
      if (mCouponsListener != null) mCouponsListener.invoke(selected ? coupon : null, !selected);
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the three registered slots count; returning true makes the library schedule a rebind.
    if (localFieldId != 0 && localFieldId != 1 && localFieldId != 2) return false;
    mDirty = true;
    return true;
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
