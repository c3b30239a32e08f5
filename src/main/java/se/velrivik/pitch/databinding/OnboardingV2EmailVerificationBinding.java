/*
 * Gives the verification layout a typed base that holds the code-entry view, which the
 * implementation pulls from its mapped array.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;

/** Binding of layout/onboarding_v2_email_verification: the code's boxes. */
public abstract class OnboardingV2EmailVerificationBinding extends ViewDataBinding {
  /**
   * Final and declared non-null, so it is set once, by the constructor.
   */
  @NonNull
  public final ForzaOtpTextView otpView;

  protected OnboardingV2EmailVerificationBinding(Object bindingComponent, View root, int localFieldCount, ForzaOtpTextView otpView) {
    super(bindingComponent, root, localFieldCount);
    this.otpView = otpView;
  }
}
