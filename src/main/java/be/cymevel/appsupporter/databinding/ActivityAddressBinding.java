/*
 * Abstract base binding for the activity_address layout. It holds one final reference per view
 * that has an id, plus the PostcardFormViewModel variable. The static inflate and bind methods
 * pass through ViewDataBinding, which uses the registered mapper to pick the concrete subclass for
 * R.layout.activity_address and run its constructor, so callers only ever hold this abstract type.
 * The constructor's parameters mirror the layout's ids, so a change to those ids must be matched
 * here and in the subclass at the same time.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.pix.PostcardFormViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Exposes the views of activity_address by id. The subclass supplies setViewModel and the
 * two-way binding logic.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final TextInputLayout editTextAdditional;

  @NonNull
  public final TextInputLayout editTextBox;

  @NonNull
  public final TextInputLayout editTextCity;

  @NonNull
  public final TextInputLayout editTextCountry;

  @NonNull
  public final TextInputLayout editTextLastName;

  @NonNull
  public final TextInputLayout editTextNumber;

  @NonNull
  public final TextInputLayout editTextStreet;

  @NonNull
  public final TextInputLayout editTextZipCode;

  /**
   * The Guideline fields only position other views. They appear here because every view with an id
   * gets a field. guideline7 to guideline9 come after guideline19 because the ids sort as text,
   * and "1" sorts before "7".
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * The only edit text exposed directly. The other inputs are reached through their
   * TextInputLayout, for example with getEditText().
   */
  @NonNull
  public final TextInputEditText textInputEditText3;

  /**
   * Assigned only through the subclass's setViewModel and read during binding.
   */
  @Bindable
  protected PostcardFormViewModel mViewModel;

  /**
   * Views are stored as given, in the alphabetical order of their ids. The subclass casts them
   * from its bindings array in this order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonValidate, TextInputLayout editTextAdditional, TextInputLayout editTextBox,
      TextInputLayout editTextCity, TextInputLayout editTextCountry,
      TextInputLayout editTextLastName, TextInputLayout editTextNumber,
      TextInputLayout editTextStreet, TextInputLayout editTextZipCode, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, Guideline guideline13, Guideline guideline14,
      Guideline guideline15, Guideline guideline16, Guideline guideline17, Guideline guideline18,
      Guideline guideline19, Guideline guideline7, Guideline guideline8, Guideline guideline9,
      TextInputEditText textInputEditText3) {
    // The component, the root and the count of observed fields go to ViewDataBinding, which uses
    // them to track changes. This class keeps no other state besides the view references and
    // mViewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonValidate = buttonValidate;
    this.editTextAdditional = editTextAdditional;
    this.editTextBox = editTextBox;
    this.editTextCity = editTextCity;
    this.editTextCountry = editTextCountry;
    this.editTextLastName = editTextLastName;
    this.editTextNumber = editTextNumber;
    this.editTextStreet = editTextStreet;
    this.editTextZipCode = editTextZipCode;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.textInputEditText3 = textInputEditText3;
  }

  public abstract void setViewModel(@Nullable PostcardFormViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model, and again after it is called
   * with null.
   */
  @Nullable
  public PostcardFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. The deprecated overloads take the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_address and binds it. With attachToRoot false,
    // the root only supplies layout params and the view is not added to it, matching
    // LayoutInflater's rule.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout params until it is added to a parent.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this binding type for this layout id. The lookup itself is
   * done by the static bind(Object, View, int) inherited from ViewDataBinding.
   */
  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_address layout for this binding to be produced.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
