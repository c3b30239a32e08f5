/*
 * Declares typed handles for the log-in screen's five views and a slot for the fragment variable.
 * The implementation fills the handles from its mapped view array, then wires them to the
 * fragment's view model when setFragment is called.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of layout/onboarding_v2_email_login: e-mail, password (with its show/hide button), the error and the log-in button, bound to the fragment's log-in view model. */
public abstract class OnboardingV2EmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailLoginEmailText;

  @NonNull
  public final EditText emailLoginPasswordText;

  @NonNull
  public final MaterialButton enterPasswordIcon;

  @NonNull
  public final TextView emailLoginError;

  @NonNull
  public final Button emailLoginButton;

  /**
   * Holds the last fragment given through setFragment; it may be null, in which case nothing is
   * wired.
   */
  @Bindable
  @Nullable
  protected se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment mFragment;

  /**
   * The views arrive in the order the implementation's id table numbers them, 1 to 5; they are
   * final and declared non-null, so they are fixed for this binding's life.
   */
  protected OnboardingV2EmailLoginBinding(Object bindingComponent, View root, int localFieldCount, EditText emailLoginEmailText,
      EditText emailLoginPasswordText, MaterialButton enterPasswordIcon, TextView emailLoginError, Button emailLoginButton) {
    super(bindingComponent, root, localFieldCount);
    this.emailLoginEmailText = emailLoginEmailText;
    this.emailLoginPasswordText = emailLoginPasswordText;
    this.enterPasswordIcon = enterPasswordIcon;
    this.emailLoginError = emailLoginError;
    this.emailLoginButton = emailLoginButton;
  }

  public abstract void setFragment(@Nullable se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment fragment);
}
