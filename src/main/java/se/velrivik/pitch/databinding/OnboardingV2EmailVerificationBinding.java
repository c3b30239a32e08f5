package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_email_verification, without bound views or variables. */
public abstract class OnboardingV2EmailVerificationBinding extends ViewDataBinding {
  protected OnboardingV2EmailVerificationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
