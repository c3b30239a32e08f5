package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_login, without bound views or variables. */
public abstract class OnboardingV2LoginBinding extends ViewDataBinding {
  protected OnboardingV2LoginBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
