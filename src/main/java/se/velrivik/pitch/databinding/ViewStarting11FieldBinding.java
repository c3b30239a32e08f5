package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_starting_11_field, without bound views or variables. */
public abstract class ViewStarting11FieldBinding extends ViewDataBinding {
  protected ViewStarting11FieldBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
