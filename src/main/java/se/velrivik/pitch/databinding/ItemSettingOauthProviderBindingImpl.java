/*
 * Shows an OAuth provider's name and a linked or link label. The two text views come from slots 1
 * and 2 of a three-slot mapBindings array. setItem, or setVariable with BR.item, stores the
 * provider, marks the binding dirty under its monitor and requests a rebind. executeBindings then
 * writes both views.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;

/** Binding of layout/item_setting_oauth_provider: the provider's name, and "Linked" or "Link". */
public class ItemSettingOauthProviderBindingImpl extends ItemSettingOauthProviderBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_provider_name, 1);
    sViewsWithIds.put(R.id.tv_provider_state, 2);
  }

  private boolean mDirty = true;

  public ItemSettingOauthProviderBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemSettingOauthProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    setRootTag(root);
  }

  @Override
  public void setItem(@Nullable se.velrivik.pitch.model.entities.oauth.OauthProvider item) {
    this.mItem = item;
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((se.velrivik.pitch.model.entities.oauth.OauthProvider) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag before reading mItem lets a setItem that arrives during this bind mark
      // the binding dirty again.
      mDirty = false;
    }
    tvProviderName.setText(mItem == null ? null : mItem.getName());
    // A null provider clears both texts. Otherwise getLinked picks the label: true gives
    // social_login_linked, false gives social_login_link.
    if (mItem == null) tvProviderState.setText(null);
    else tvProviderState.setText(mItem.getLinked() ? R.string.social_login_linked : R.string.social_login_link);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change to the provider's linked flag shows only after setItem
    // or invalidateAll.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
