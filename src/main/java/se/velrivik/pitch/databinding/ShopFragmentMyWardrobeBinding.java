package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_fragment_my_wardrobe, without bound views or variables. */
public abstract class ShopFragmentMyWardrobeBinding extends ViewDataBinding {
  protected ShopFragmentMyWardrobeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
