/*
 * Connects the invite-friends layout to a handler object. Setting the handler, directly or through
 * setVariable, marks the binding dirty and asks for a rebind. The rebind then installs that
 * handler as the button's click listener. The dirty flag is the only shared state, and it is read
 * and written under the binding's own lock.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import wrappers.InviteFriendsWrapper;

/** Binding of layout/fragment_invite_friends: the invite button, whose click goes to the handler. */
public class FragmentInviteFriendsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array is filled with the view of this id, and slot 0 holds the root.
    sViewsWithIds.put(R.id.invite_button, 1);
  }

  @NonNull
  public final Button inviteButton;

  @Nullable
  protected InviteFriendsWrapper mHandler;

  private boolean mDirty = true;

  public FragmentInviteFriendsBinding(View root, DataBindingComponent bindingComponent) {
    // The array has two slots: the root and the one id-mapped button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentInviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.inviteButton = (Button) bindings[1];
    setRootTag(root);
  }

  @Nullable
  public InviteFriendsWrapper getHandler() {
    return mHandler;
  }

  public void setHandler(@Nullable InviteFriendsWrapper handler) {
    this.mHandler = handler;
    // The listener is not attached here. It is applied when the scheduled rebind or
    // executePendingBindings runs executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.handler == variableId) {
      setHandler((InviteFriendsWrapper) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // A null handler removes any click listener set earlier.
    inviteButton.setOnClickListener(mHandler);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // Returns true from a setHandler call until the next executeBindings clears the flag.
    synchronized (this) {
      return mDirty;
    }
  }
}
