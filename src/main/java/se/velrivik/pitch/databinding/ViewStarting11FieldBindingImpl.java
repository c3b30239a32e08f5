/*
 * Builds the Starting 11 field binding from an inflated root by collecting the root and its two
 * id-tagged views into three binding slots.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_starting_11_field: see ViewStarting11FieldBinding. */
public class ViewStarting11FieldBindingImpl extends ViewStarting11FieldBinding {
  public ViewStarting11FieldBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
}
