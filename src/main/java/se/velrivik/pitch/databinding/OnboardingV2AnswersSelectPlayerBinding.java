/*
 * Gives the implementation a typed base for this layout; no views are declared, so the constructor
 * only forwards to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_answers_select_player, without bound views or variables. */
public abstract class OnboardingV2AnswersSelectPlayerBinding extends ViewDataBinding {
  protected OnboardingV2AnswersSelectPlayerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
