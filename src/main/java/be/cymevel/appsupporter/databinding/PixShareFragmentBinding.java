/*
 * Holds typed references to every view in the pix_share_fragment layout, plus a bindable
 * ShareActivityViewModel, and offers static factories to inflate or attach a binding for that
 * layout. The views are a preview image, four share rows, progress bars, a validate button, six
 * guidelines and two plain views. Each share row (mobile postcard, Facebook, Twitter, digital
 * signage) has its own icon, text view, switch and divider. The Facebook and Twitter rows also
 * have an upload progress bar. The factories that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.pix_share_fragment.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.pix.ShareActivityViewModel;

/**
 * Every view field is final and set once by the constructor. A subclass supplies setViewModel and
 * the logic that pushes model values into these views.
 */
public abstract class PixShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final View digitalSignageDivider;

  @NonNull
  public final ImageView digitalSignageIcon;

  @NonNull
  public final SwitchCompat digitalSignageSwitch;

  @NonNull
  public final TextView digitalSignageTextView;

  @NonNull
  public final View facebookDivider;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final SwitchCompat facebookSwitch;

  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final ProgressBar facebookUploadProgressBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View mobilePostcardDivider;

  @NonNull
  public final ImageView mobilePostcardIcon;

  @NonNull
  public final SwitchCompat mobilePostcardSwitch;

  @NonNull
  public final TextView mobilePostcardTextView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ProgressBar progressBarShareAvailabilities;

  @NonNull
  public final ProgressBar progressBarUpload;

  @NonNull
  public final View twitterDivider;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final SwitchCompat twitterSwitch;

  @NonNull
  public final TextView twitterTextView;

  @NonNull
  public final ProgressBar twitterUploadProgressBar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Null until a subclass assigns it in setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShareActivityViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order. Several runs share a type (six
   * Guidelines, six plain Views, four SwitchCompats), so a swap still compiles but stores the
   * wrong widget in the field.
   */
  protected PixShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonValidate, View digitalSignageDivider, ImageView digitalSignageIcon,
      SwitchCompat digitalSignageSwitch, TextView digitalSignageTextView, View facebookDivider,
      ImageView facebookIcon, SwitchCompat facebookSwitch, TextView facebookTextView,
      ProgressBar facebookUploadProgressBar, Guideline guideline, Guideline guideline2,
      Guideline guideline20, Guideline guideline21, Guideline guideline22, Guideline guideline3,
      View mobilePostcardDivider, ImageView mobilePostcardIcon, SwitchCompat mobilePostcardSwitch,
      TextView mobilePostcardTextView, ImageView previewImageView,
      ProgressBar progressBarShareAvailabilities, ProgressBar progressBarUpload,
      View twitterDivider, ImageView twitterIcon, SwitchCompat twitterSwitch,
      TextView twitterTextView, ProgressBar twitterUploadProgressBar, View view2, View view3) {
    // _localFieldCount tells the base class how many observed objects to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonValidate = buttonValidate;
    this.digitalSignageDivider = digitalSignageDivider;
    this.digitalSignageIcon = digitalSignageIcon;
    this.digitalSignageSwitch = digitalSignageSwitch;
    this.digitalSignageTextView = digitalSignageTextView;
    this.facebookDivider = facebookDivider;
    this.facebookIcon = facebookIcon;
    this.facebookSwitch = facebookSwitch;
    this.facebookTextView = facebookTextView;
    this.facebookUploadProgressBar = facebookUploadProgressBar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline3 = guideline3;
    this.mobilePostcardDivider = mobilePostcardDivider;
    this.mobilePostcardIcon = mobilePostcardIcon;
    this.mobilePostcardSwitch = mobilePostcardSwitch;
    this.mobilePostcardTextView = mobilePostcardTextView;
    this.previewImageView = previewImageView;
    this.progressBarShareAvailabilities = progressBarShareAvailabilities;
    this.progressBarUpload = progressBarUpload;
    this.twitterDivider = twitterDivider;
    this.twitterIcon = twitterIcon;
    this.twitterSwitch = twitterSwitch;
    this.twitterTextView = twitterTextView;
    this.twitterUploadProgressBar = twitterUploadProgressBar;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract so the subclass controls observer registration and the dirty flags when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable ShareActivityViewModel viewModel);

  @Nullable
  public ShareActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PixShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PixShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<PixShareFragmentBinding>inflateInternal(inflater, R.layout.pix_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PixShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root view with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PixShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<PixShareFragmentBinding>inflateInternal(inflater, R.layout.pix_share_fragment, null, false, component);
  }

  public static PixShareFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pix_share_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PixShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pix_share_fragment; the base bind is keyed on that layout id and the
    // result is cast to this type.
    return (PixShareFragmentBinding)bind(component, view, R.layout.pix_share_fragment);
  }
}
