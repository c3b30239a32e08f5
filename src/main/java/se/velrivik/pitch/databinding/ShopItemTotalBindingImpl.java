/*
 * Shows the cart total and forwards pay clicks. setVariable accepts the amount, the currency or
 * the click callback, and each accepted value triggers invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings registers the two LiveData objects in local field
 * slots 0 and 1, reads their current values and fills the total text. A change reported for either
 * slot reaches onFieldChange, which marks the binding dirty again. The pay listener reads
 * mOnCtaClick only when clicked, so a callback set after construction is used, and without one the
 * click does nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import be.cymevel.appsupporter.R;
import callbacks.ActionCallback;
import se.velrivik.pitch.BR;

/** Binding of layout/shop_item_total: the cart's total (its amount and currency, as they change) and its pay button. */
public class ShopItemTotalBindingImpl extends ShopItemTotalBinding {
  private boolean mDirty = true;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.total_price, 1);
    sViewsWithIds.put(R.id.pay, 2);
  }

  public ShopItemTotalBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ShopItemTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved, one for the amount and one for the currency.
    super(bindingComponent, root, 2, (TextView) bindings[1], (Button) bindings[2]);
    pay.setOnClickListener(v -> {
      if (mOnCtaClick != null) mOnCtaClick.invoke();
    });
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.invoiceAmount == variableId) {
      mInvoiceAmount = (LiveData<Float>) variable;
    } else if (BR.invoiceCurrency == variableId) {
      mInvoiceCurrency = (LiveData<String>) variable;
    } else if (BR.onCtaClick == variableId) {
      mOnCtaClick = (ActionCallback) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    updateLiveDataRegistration(0, mInvoiceAmount);
    updateLiveDataRegistration(1, mInvoiceCurrency);
    Float amount = mInvoiceAmount == null ? null : mInvoiceAmount.getValue();
    String currency = mInvoiceCurrency == null ? null : mInvoiceCurrency.getValue();
    // Without an amount the text is cleared, and a missing currency is passed as empty text rather
    // than null.
    totalPrice.setText(amount == null ? null : getRoot().getContext().getString(R.string.shop_cart_total, amount, currency == null ? "" : currency));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0 && localFieldId != 1) return false;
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
