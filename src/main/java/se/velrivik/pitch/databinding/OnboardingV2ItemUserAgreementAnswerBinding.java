/*
 * Passes the component, root and local field count to ViewDataBinding. The agreement answer layout
 * exposes no views and takes no variables.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_item_user_agreement_answer, without bound views or variables. */
public abstract class OnboardingV2ItemUserAgreementAnswerBinding extends ViewDataBinding {
  protected OnboardingV2ItemUserAgreementAnswerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
