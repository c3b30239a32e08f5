/*
 * Maps this layout's one id-bearing view into the typed otpView handle and binds nothing else. No
 * variables exist, so the hooks below are empty or refuse.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;

/** Binding of layout/onboarding_v2_email_verification, the code's boxes. */
public class OnboardingV2EmailVerificationBindingImpl extends OnboardingV2EmailVerificationBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This is slot 1 in the mapped array, with slot 0 left for the root; the constructor's cast
    // reads the same slot.
    sViewsWithIds.put(R.id.otp_view, 1);
  }

  public OnboardingV2EmailVerificationBindingImpl(View root, DataBindingComponent bindingComponent) {
    // A size of 2 covers the root plus the single id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private OnboardingV2EmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ForzaOtpTextView) bindings[1]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is declared, so every id is refused.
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
