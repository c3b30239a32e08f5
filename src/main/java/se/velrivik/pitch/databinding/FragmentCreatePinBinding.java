/*
 * Binds the PIN layout's title, entry field and error text for the screen code that drives them.
 * The id table gives each view a slot from 1 to 3, mapBindings fills an array of four with the
 * root at slot 0, and the private constructor casts slots 1 to 3 into the public fields; no
 * variables exist, so the binding hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_create_pin (also the PIN log-in's): the title, the PIN field and the error. */
public class FragmentCreatePinBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pin_title, 1);
    sViewsWithIds.put(R.id.et_pin, 2);
    sViewsWithIds.put(R.id.tv_pin_error, 3);
  }

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvPinError;

  public FragmentCreatePinBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root at 0 plus the three ids put in the table at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentCreatePinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvPinTitle = (TextView) bindings[1];
    this.etPin = (EditText) bindings[2];
    this.tvPinError = (TextView) bindings[3];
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
