/*
 * Holds typed references to the eight views of the login sheet, filled once by the constructor and
 * never reassigned. The layout declares no variables to bind, so the views are public for other
 * code to use directly. A subclass must pass the views in the constructor's order.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/onboarding_v2_login: the login sheet's number, code, hint, error and button. */
public abstract class OnboardingV2LoginBinding extends ViewDataBinding {
  @NonNull public final LinearLayout bottomSheet;
  @NonNull public final TextView tvPrefix;
  @NonNull public final EditText etPhone;
  @NonNull public final EditText etCode;
  @NonNull public final TextView tvHint;
  @NonNull public final TextView tvError;
  @NonNull public final ProgressBar progress;
  @NonNull public final Button btnContinue;

  /**
   * The parameters after localFieldCount must follow the field order. All of them are annotated
   * NonNull, but the constructor does not check for null.
   */
  protected OnboardingV2LoginBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomSheet,
      TextView tvPrefix, EditText etPhone, EditText etCode, TextView tvHint, TextView tvError, ProgressBar progress, Button btnContinue) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSheet = bottomSheet;
    this.tvPrefix = tvPrefix;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvHint = tvHint;
    this.tvError = tvError;
    this.progress = progress;
    this.btnContinue = btnContinue;
  }
}
