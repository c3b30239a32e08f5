/*
 * Passes the component, root and local field count straight to ViewDataBinding. The layout exposes
 * no views and no setters.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_service_message, without bound views or variables. */
public abstract class OnboardingV2ItemServiceMessageBinding extends ViewDataBinding {
  protected OnboardingV2ItemServiceMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
