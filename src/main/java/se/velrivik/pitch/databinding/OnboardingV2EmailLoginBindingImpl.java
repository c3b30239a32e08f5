/*
 * Connects the log-in views to the fragment's view model inside setFragment, and executeBindings
 * stays empty. The e-mail and password fields mirror the model's LiveData in both directions, and
 * the two buttons forward clicks to the model. The log-in button turns off while the model reports
 * loading. Each observer needs a lifecycle owner, so setLifecycleOwner must run before
 * setFragment, or no model-to-view updates are attached.
 */
package se.velrivik.pitch.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import w70.EmailLoginViewModel;

/**
 * Binding of layout/onboarding_v2_email_login: the fields and the view model's e-mail and password
 * both ways, the eye button toggling the password's visibility, the button logging in.
 */
public class OnboardingV2EmailLoginBindingImpl extends OnboardingV2EmailLoginBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 5 are slots in the mapped array, with 0 left for the root, and they must match
    // the casts in the private constructor.
    sViewsWithIds.put(R.id.email_login_email_text, 1);
    sViewsWithIds.put(R.id.email_login_password_text, 2);
    sViewsWithIds.put(R.id.enter_password_icon, 3);
    sViewsWithIds.put(R.id.email_login_error, 4);
    sViewsWithIds.put(R.id.email_login_button, 5);
  }

  public OnboardingV2EmailLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
    // A size of 6 covers the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OnboardingV2EmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (MaterialButton) bindings[3],
        (TextView) bindings[4], (Button) bindings[5]);
    setRootTag(root);
  }

  @Override
  public void setFragment(@Nullable se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment fragment) {
    this.mFragment = fragment;
    // A null fragment is stored, but there is no view model to reach, so nothing is wired.
    if (fragment == null) return;
    EmailLoginViewModel viewModel = fragment.getLoginViewModel();
    bindBothWays(emailLoginEmailText, viewModel.getEmail());
    bindBothWays(emailLoginPasswordText, viewModel.getPassword());
    enterPasswordIcon.setOnClickListener(v -> viewModel.togglePasswordVisibility());
    emailLoginButton.setOnClickListener(v -> viewModel.login());
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      // A null loading value counts as not loading, so the button stays enabled; only Boolean.TRUE
      // disables it.
      viewModel.isLoading().observe(owner, loading -> emailLoginButton.setEnabled(!Boolean.TRUE.equals(loading)));
    }
  }

  private void bindBothWays(EditText field, MutableLiveData<String> value) {
    LifecycleOwner owner = getLifecycleOwner();
    if (owner != null) {
      value.observe(owner, text -> {
        // Skipping null and unchanged text breaks a loop, because setText fires afterTextChanged,
        // which sets the value, which calls this observer again. For example, typing "a" stores
        // "a", and this check then sees the field already holds "a".
        if (text != null && !text.equals(field.getText().toString())) field.setText(text);
      });
    }
    field.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Comparing first keeps the same string from being set again, which would only echo back
        // to the observer.
        if (!s.toString().equals(value.getValue())) value.setValue(s.toString());
      }
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id is refused; a value that is not an EmailLoginFragment under this id throws
    // ClassCastException at the cast.
    if (BR.fragment == variableId) {
      setFragment((se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
