package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_profile_invite_friends, without bound views or variables. */
public abstract class ItemProfileInviteFriendsBinding extends ViewDataBinding {
  protected ItemProfileInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
