/*
 * Wraps the check-in options dialog, whose root is the RecyclerView listing the places. No
 * variables are bound, and nothing here sets the list's adapter or layout manager; the static
 * inflate builds the binding from the layout resource.
 */
package se.velrivik.pitch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;

/** Binding of layout/dialog_checkin_options: the list of the places to check in at. */
public class DialogCheckinOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkinOptions;

  public DialogCheckinOptionsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private DialogCheckinOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.checkinOptions = (RecyclerView) bindings[0];
    // The root is slot 0 of the one-slot array; its binding tag is cleared once the view is taken.
    this.checkinOptions.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static DialogCheckinOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the dialog decides where the view goes; the
    // returned binding is the one registered for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_checkin_options, null, false);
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
