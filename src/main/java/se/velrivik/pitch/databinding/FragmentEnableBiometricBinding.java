/*
 * Binds the biometric enrolment layout and exposes its inner ConstraintLayout to screen code.
 * mapBindings fills two slots, root at 0 and the tabled ConstraintLayout at 1, which the private
 * constructor casts into the public field; no variables or observed fields exist, so every binding
 * hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_enable_biometric: the layout whose tap shows the prompt again. */
public class FragmentEnableBiometricBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout, 1);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  public FragmentEnableBiometricBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentEnableBiometricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 1 comes from the id table above; if the layout's view with that id is not a
    // ConstraintLayout, this cast throws at construction.
    this.constraintLayout = (ConstraintLayout) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
