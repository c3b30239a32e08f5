/*
 * Finds the login sheet's views by id and hands them to the base class. The static map gives each
 * id a slot, mapBindings fills a 9-slot array from the root, and the private constructor casts
 * slots 1 to 8 into the typed fields. There are no variables, so every binding hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;

/** Binding of layout/onboarding_v2_login: its views, without variables. */
public class OnboardingV2LoginBindingImpl extends OnboardingV2LoginBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 through 8 in constructor order. Slot 0 is kept for the root, which is
    // why the array has 9 entries.
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.tv_prefix, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.tv_error, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.btn_continue, 8);
  }

  public OnboardingV2LoginBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private OnboardingV2LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (EditText) bindings[3],
        (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7], (Button) bindings[8]);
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
