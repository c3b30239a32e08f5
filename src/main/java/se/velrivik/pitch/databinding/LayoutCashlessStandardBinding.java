/*
 * Binds layout_cashless_standard through ProfileItemTextBinding, supplying texts built from an
 * item's string form in place of the parent's.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout/layout_cashless_standard. */
public class LayoutCashlessStandardBinding extends ProfileItemTextBinding {
  public LayoutCashlessStandardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutCashlessStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Tags the root with this binding for later lookup.
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // Two entries: item.toString() then null; a null item throws NullPointerException.
    return new CharSequence[] {item.toString(), null};
  }
}
