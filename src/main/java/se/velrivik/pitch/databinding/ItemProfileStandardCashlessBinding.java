package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_standard_cashless, without bound views or variables. */
public abstract class ItemProfileStandardCashlessBinding extends ViewDataBinding {
  protected ItemProfileStandardCashlessBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
