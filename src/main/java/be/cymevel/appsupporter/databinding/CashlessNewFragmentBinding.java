/*
 * Typed holder for the cashless_new_fragment layout: it exposes five of the layout's views as
 * final fields, keeps the bindable CashlessNewViewModel, and leaves setViewmodel to the concrete
 * subclass. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms. Those forms call
 * inflateInternal or bind with R.layout.cashless_new_fragment and cast the result to this type.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.cashless.CashlessNewViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CashlessNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cashlessNewFragmentAdd;

  @NonNull
  public final TextInputLayout cashlessNewFragmentAlias;

  @NonNull
  public final ImageButton cashlessNewFragmentHelp;

  @NonNull
  public final TextInputLayout cashlessNewFragmentNumber;

  @NonNull
  public final ImageView imageView4;

  /**
   * Assigned by the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected CashlessNewViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it goes straight to
   * ViewDataBinding along with the root.
   */
  protected CashlessNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cashlessNewFragmentAdd, TextInputLayout cashlessNewFragmentAlias,
      ImageButton cashlessNewFragmentHelp, TextInputLayout cashlessNewFragmentNumber,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashlessNewFragmentAdd = cashlessNewFragmentAdd;
    this.cashlessNewFragmentAlias = cashlessNewFragmentAlias;
    this.cashlessNewFragmentHelp = cashlessNewFragmentHelp;
    this.cashlessNewFragmentNumber = cashlessNewFragmentNumber;
    this.imageView4 = imageView4;
  }

  /**
   * The implementation stores the view model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable CashlessNewViewModel viewmodel);

  @Nullable
  public CashlessNewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this layout.
    return ViewDataBinding.<CashlessNewFragmentBinding>inflateInternal(inflater, R.layout.cashless_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashlessNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the view is returned unattached, and no parent layout params
    // are applied.
    return ViewDataBinding.<CashlessNewFragmentBinding>inflateInternal(inflater, R.layout.cashless_new_fragment, null, false, component);
  }

  public static CashlessNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashlessNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cashless_new_fragment.
    return (CashlessNewFragmentBinding)bind(component, view, R.layout.cashless_new_fragment);
  }
}
