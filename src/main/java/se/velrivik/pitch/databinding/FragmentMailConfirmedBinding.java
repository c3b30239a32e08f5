/*
 * Binds the mail-confirmed layout's OK button to a DialogFragment. Setting the fragment, directly
 * or via setVariable with the fragment id, attaches a click listener that dismisses that dialog.
 * The listener is set at once rather than on a rebind, so executeBindings has nothing to do and no
 * pending work is reported.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;

/** Binding of layout/fragment_mail_confirmed: its OK button closes the dialog of the fragment variable. */
public class FragmentMailConfirmedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_ok, 1);
  }

  @NonNull
  public final Button btnOk;

  @Nullable
  protected DialogFragment mFragment;

  public FragmentMailConfirmedBinding(View root, DataBindingComponent bindingComponent) {
    // The array has two slots: the root and the OK button in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentMailConfirmedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnOk = (Button) bindings[1];
    setRootTag(root);
  }

  public void setFragment(@Nullable DialogFragment fragment) {
    mFragment = fragment;
    // Passing null removes the listener. Otherwise the lambda keeps the given fragment, so a later
    // setFragment call replaces the listener rather than both acting.
    btnOk.setOnClickListener(fragment == null ? null : v -> fragment.dismiss());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.fragment == variableId) {
      setFragment((DialogFragment) variable);
      return true;
    }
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
