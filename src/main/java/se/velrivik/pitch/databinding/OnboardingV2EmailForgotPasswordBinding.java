/*
 * Gives the implementation a typed base for this layout; with no views declared, the constructor
 * only forwards to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_email_forgot_password, without bound views or variables. */
public abstract class OnboardingV2EmailForgotPasswordBinding extends ViewDataBinding {
  protected OnboardingV2EmailForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
