/*
 * Gives the implementation a typed base for this layout; no views are declared, so the constructor
 * just forwards.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_welcome, without bound views or variables. */
public abstract class OnboardingV2AnswersWelcomeBinding extends ViewDataBinding {
  protected OnboardingV2AnswersWelcomeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
