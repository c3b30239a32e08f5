package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_profile_card, without bound views or variables. */
public abstract class OnboardingV2ProfileCardBinding extends ViewDataBinding {
  protected OnboardingV2ProfileCardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
