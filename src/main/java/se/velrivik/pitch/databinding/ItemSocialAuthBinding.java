package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_social_auth, without bound views or variables. */
public abstract class ItemSocialAuthBinding extends ViewDataBinding {
  protected ItemSocialAuthBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
