/*
 * Concrete player row binding: mapBindings fills three slots, with name at 1 and remove at 2 per
 * sViewsWithIds, and the parent constructor unpacks them.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_s11_player: see ItemS11PlayerBinding. */
public class ItemS11PlayerBindingImpl extends ItemS11PlayerBinding {
  public ItemS11PlayerBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
}
