package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_subcategory_horizontal, without bound views or variables. */
public abstract class ItemSubcategoryHorizontalBinding extends ViewDataBinding {
  protected ItemSubcategoryHorizontalBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
