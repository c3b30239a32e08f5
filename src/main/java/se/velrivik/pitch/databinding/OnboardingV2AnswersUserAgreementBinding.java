/*
 * Gives the implementation a typed base for this layout; since no views are declared, the
 * constructor only forwards to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_user_agreement, without bound views or variables. */
public abstract class OnboardingV2AnswersUserAgreementBinding extends ViewDataBinding {
  protected OnboardingV2AnswersUserAgreementBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
