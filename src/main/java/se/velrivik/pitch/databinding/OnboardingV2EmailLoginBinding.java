package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_email_login, without bound views or variables. */
public abstract class OnboardingV2EmailLoginBinding extends ViewDataBinding {
  protected OnboardingV2EmailLoginBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
