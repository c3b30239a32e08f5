package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/voucher_item_in_profile: a row of the profile's cards. */
public abstract class VoucherItemInProfileBinding extends ProfileItemTextBinding {
  protected VoucherItemInProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
