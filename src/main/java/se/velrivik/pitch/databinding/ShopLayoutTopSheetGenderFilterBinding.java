/*
 * Base binding type for the gender filter top sheet, declaring no views or variables; its
 * constructor only calls the one in ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_layout_top_sheet_gender_filter, without bound views or variables. */
public abstract class ShopLayoutTopSheetGenderFilterBinding extends ViewDataBinding {
  protected ShopLayoutTopSheetGenderFilterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
