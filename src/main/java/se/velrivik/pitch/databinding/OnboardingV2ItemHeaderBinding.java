package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_header, without bound views or variables. */
public abstract class OnboardingV2ItemHeaderBinding extends ViewDataBinding {
  protected OnboardingV2ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
