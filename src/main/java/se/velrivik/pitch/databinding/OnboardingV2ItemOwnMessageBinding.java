package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_own_message, without bound views or variables. */
public abstract class OnboardingV2ItemOwnMessageBinding extends ViewDataBinding {
  protected OnboardingV2ItemOwnMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
