package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_country, without bound views or variables. */
public abstract class ViewItemCountryBinding extends ViewDataBinding {
  protected ViewItemCountryBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
