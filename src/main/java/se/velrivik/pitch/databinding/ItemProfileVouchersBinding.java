package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_vouchers, without bound views or variables. */
public abstract class ItemProfileVouchersBinding extends ViewDataBinding {
  protected ItemProfileVouchersBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
