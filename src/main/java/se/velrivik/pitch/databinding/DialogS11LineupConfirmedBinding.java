/*
 * Binds the line-up confirmation dialog and exposes its close button. The click is wired to
 * dismiss the DialogFragment that was passed in through setVariable. That fragment is the only
 * variable, and while it is unset or null a click does nothing.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;

/** Binding of layout/dialog_s11_lineup_confirmed: the line-up is confirmed; the button closes the dialog (its fragment). */
public class DialogS11LineupConfirmedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the close button's id into slot 1 of the bindings array; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.close, 1);
  }

  @NonNull public final Button close;
  @Nullable private DialogFragment mFragment;

  public DialogS11LineupConfirmedBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots are needed: the root at index 0 and the close button at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DialogS11LineupConfirmedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.close = (Button) bindings[1];
    // The listener reads mFragment at click time, so a fragment set after construction still takes
    // effect.
    close.setOnClickListener(v -> {
      if (mFragment != null) mFragment.dismiss();
    });
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BR.fragment is refused with false. A matching value is cast to
    // DialogFragment, so an object of another type throws ClassCastException.
    if (BR.fragment != variableId) return false;
    mFragment = (DialogFragment) variable;
    return true;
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
