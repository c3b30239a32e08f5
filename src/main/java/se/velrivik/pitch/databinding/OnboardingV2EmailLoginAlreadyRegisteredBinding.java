/*
 * Gives the implementation a typed base for this layout; because it declares no views, the
 * constructor does nothing but forward to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_email_login_already_registered, without bound views or variables. */
public abstract class OnboardingV2EmailLoginAlreadyRegisteredBinding extends ViewDataBinding {
  protected OnboardingV2EmailLoginAlreadyRegisteredBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
