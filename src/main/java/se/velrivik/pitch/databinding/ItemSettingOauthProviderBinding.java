package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_setting_oauth_provider, without bound views or variables. */
public abstract class ItemSettingOauthProviderBinding extends ViewDataBinding {
  protected ItemSettingOauthProviderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
