/*
 * Gives the implementation a typed base for this layout; since it declares no views, the
 * constructor only forwards to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_select_birthday, without bound views or variables. */
public abstract class OnboardingV2AnswersSelectBirthdayBinding extends ViewDataBinding {
  protected OnboardingV2AnswersSelectBirthdayBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
