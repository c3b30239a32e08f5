/*
 * Profile section whose action view, after bind, calls the fragment's mute handler with a null
 * argument; the constructor only maps and tags the root.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/** Binding of layout/item_profile_notifications. */
public class ItemProfileNotificationsBindingImpl extends ItemProfileNotificationsBinding {
  public ItemProfileNotificationsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProfileNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void bind(ProfileFragment fragment, LifecycleOwner owner) {
    // The handler is read from the fragment on each click rather than once at bind time.
    action.setOnClickListener(v -> fragment.getOnMuteClick().onSelected(null));
  }
}
