/*
 * Holds typed references to every view in the login_activity layout, plus a bindable
 * LoginViewModel, and offers static factories that create or attach a binding for that layout. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.login_activity. bind works the same way but wraps a view that is already inflated.
 * setViewModel is abstract, so a subclass decides how the model is stored and how its changes
 * reach the views.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.login.LoginViewModel;

public abstract class LoginActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView clubLogo;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button loginChangeLanguageButton;

  @NonNull
  public final Button loginSignup;

  @NonNull
  public final TextureView loginTextureView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes each view already looked up, in exactly this parameter order. Swapping two
   * arguments of the same type, such as two Guidelines, still compiles but stores the wrong widget
   * in the field.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clubLogo, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, ImageView imageView5, ProgressBar loading,
      Button loginChangeLanguageButton, Button loginSignup, TextureView loginTextureView,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubLogo = clubLogo;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageView5 = imageView5;
    this.loading = loading;
    this.loginChangeLanguageButton = loginChangeLanguageButton;
    this.loginSignup = loginSignup;
    this.loginTextureView = loginTextureView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers with no binding component get the app-wide default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated layout is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from login_activity, because the base bind is keyed on that layout id and
    // the result is cast to this type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
