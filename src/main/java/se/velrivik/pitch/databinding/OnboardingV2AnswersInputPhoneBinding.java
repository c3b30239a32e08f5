/*
 * Gives the implementation a typed base for this layout; with no views declared, the constructor
 * only forwards to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_input_phone, without bound views or variables. */
public abstract class OnboardingV2AnswersInputPhoneBinding extends ViewDataBinding {
  protected OnboardingV2AnswersInputPhoneBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
