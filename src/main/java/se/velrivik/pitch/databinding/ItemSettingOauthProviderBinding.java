/*
 * Abstract base for an OAuth provider row. It holds the name and state text views, which the
 * subclass hands in from its mapBindings array, and the provider in mItem. setItem is abstract so
 * the subclass can store the provider and schedule its own rebind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_setting_oauth_provider, an OAuth provider: its name and whether it is linked. */
public abstract class ItemSettingOauthProviderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvProviderState;

  @Bindable
  @Nullable
  protected se.velrivik.pitch.model.entities.oauth.OauthProvider mItem;

  protected ItemSettingOauthProviderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvProviderName, TextView tvProviderState) {
    super(bindingComponent, root, localFieldCount);
    this.tvProviderName = tvProviderName;
    this.tvProviderState = tvProviderState;
  }

  public abstract void setItem(@Nullable se.velrivik.pitch.model.entities.oauth.OauthProvider item);
}
