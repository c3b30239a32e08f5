package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/voucher_item_in_profile, without bound views or variables. */
public abstract class VoucherItemInProfileBinding extends ViewDataBinding {
  protected VoucherItemInProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
