package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_wardrobe, without bound views or variables. */
public abstract class ItemProfileWardrobeBinding extends ViewDataBinding {
  protected ItemProfileWardrobeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
