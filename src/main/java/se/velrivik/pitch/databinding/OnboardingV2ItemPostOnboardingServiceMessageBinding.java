package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_post_onboarding_service_message, without bound views or variables. */
public abstract class OnboardingV2ItemPostOnboardingServiceMessageBinding extends ViewDataBinding {
  protected OnboardingV2ItemPostOnboardingServiceMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
