/*
 * Hands the component, root and local field count to ViewDataBinding and adds nothing else; the
 * timer layout has no bound views or setters.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_service_timer, without bound views or variables. */
public abstract class OnboardingV2ItemServiceTimerBinding extends ViewDataBinding {
  protected OnboardingV2ItemServiceTimerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
