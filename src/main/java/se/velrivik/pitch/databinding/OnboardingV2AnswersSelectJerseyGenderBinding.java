/*
 * Gives the implementation a typed base for this layout; with no views declared, its constructor
 * does nothing but forward to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_select_jersey_gender, without bound views or variables. */
public abstract class OnboardingV2AnswersSelectJerseyGenderBinding extends ViewDataBinding {
  protected OnboardingV2AnswersSelectJerseyGenderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
