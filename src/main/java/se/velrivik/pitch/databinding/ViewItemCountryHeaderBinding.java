package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_country_header, without bound views or variables. */
public abstract class ViewItemCountryHeaderBinding extends ViewDataBinding {
  protected ViewItemCountryHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
