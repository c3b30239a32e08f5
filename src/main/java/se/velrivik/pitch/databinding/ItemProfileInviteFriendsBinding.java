package se.velrivik.pitch.databinding;

import android.view.View;

/** Binding of layout/item_profile_invite_friends: a section of the profile. */
public abstract class ItemProfileInviteFriendsBinding extends ProfileSectionBinding {
  protected ItemProfileInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
