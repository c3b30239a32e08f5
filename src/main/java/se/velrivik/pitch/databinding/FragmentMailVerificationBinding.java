/*
 * Finds the mail-verification layout's toolbar, description text, address input and send button by
 * id and exposes them as public fields. No variables or data bindings exist here and each hook is
 * a no-op, so any reading of the input or wiring of the button must happen through these fields.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_mail_verification: its toolbar, the step's description, the address and the send button. */
public class FragmentMailVerificationBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.et_input_email, 3);
    // Ids map to slots 1 to 4, matching the casts in the private constructor. Changing one side
    // without the other would cast the wrong view.
    sViewsWithIds.put(R.id.btn_send, 4);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final Button btnSend;

  public FragmentMailVerificationBinding(View root, DataBindingComponent bindingComponent) {
    // The array has five slots: the root plus four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentMailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.tvDescription = (TextView) bindings[2];
    this.etInputEmail = (EditText) bindings[3];
    this.btnSend = (Button) bindings[4];
    // Registers this binding as the root's tag for later lookup from the view.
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
