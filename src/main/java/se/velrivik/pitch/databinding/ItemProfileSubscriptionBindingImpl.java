/*
 * Profile section whose action view, after bind, calls the fragment's go-premium handler with a
 * null argument; construction only maps and tags the root.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/** Binding of layout/item_profile_subscription. */
public class ItemProfileSubscriptionBindingImpl extends ItemProfileSubscriptionBinding {
  public ItemProfileSubscriptionBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProfileSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected void bind(ProfileFragment fragment, LifecycleOwner owner) {
    // Reading the handler inside the listener means each click uses the fragment's current one.
    action.setOnClickListener(v -> fragment.getOnGoPremiumClick().onSelected(null));
  }
}
