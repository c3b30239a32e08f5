package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_item_city, without bound views or variables. */
public abstract class ViewItemCityBinding extends ViewDataBinding {
  protected ViewItemCityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
