package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_district, without bound views or variables. */
public abstract class ViewItemDistrictBinding extends ViewDataBinding {
  protected ViewItemDistrictBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
