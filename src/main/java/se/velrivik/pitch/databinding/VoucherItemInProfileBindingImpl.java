/*
 * Supplies the voucher row's texts to the parent text binding: the voucher's title first, then its
 * discount code.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.model.entities.response.VoucherItem;

/** Binding of layout/voucher_item_in_profile. */
public class VoucherItemInProfileBindingImpl extends VoucherItemInProfileBinding {
  public VoucherItemInProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private VoucherItemInProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // The cast is unchecked, so an item that is not a VoucherItem throws ClassCastException.
    VoucherItem voucher = (VoucherItem) item;
    // The array's order decides which text is placed where, so the title stays before the code.
    return new CharSequence[] {voucher.getTitle(), voucher.getDiscountCode()};
  }
}
