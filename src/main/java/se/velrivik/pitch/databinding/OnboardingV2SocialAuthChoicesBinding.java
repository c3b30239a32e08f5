/*
 * Forwards the component, root and local field count to ViewDataBinding. The social auth choices
 * layout has no bound views or setters.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_social_auth_choices, without bound views or variables. */
public abstract class OnboardingV2SocialAuthChoicesBinding extends ViewDataBinding {
  protected OnboardingV2SocialAuthChoicesBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
