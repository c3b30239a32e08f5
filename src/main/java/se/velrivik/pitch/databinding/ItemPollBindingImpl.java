/*
 * Concrete poll-item binding; the constructor maps the root into three slots with the inherited id
 * table and passes them up.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_poll: see ItemPollBinding. */
public class ItemPollBindingImpl extends ItemPollBinding {
  public ItemPollBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
}
