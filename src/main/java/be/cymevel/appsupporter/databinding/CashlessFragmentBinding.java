/*
 * Declares the binding for the cashless_fragment layout. It holds the layout's add button, view
 * pager, circle indicator and two text views as public fields, plus a bindable CashlessViewModel
 * that a subclass stores through setViewmodel. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.cashless.CashlessViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class CashlessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cashlessNewFragmentAdd;

  @NonNull
  public final ViewPager cashlessViewpager;

  @NonNull
  public final CircleIndicator cashlessViewpagerIndicator;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected CashlessViewModel mViewmodel;

  /**
   * The views arrive already located and are stored in final fields, so they stay the same for the
   * life of the binding.
   */
  protected CashlessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cashlessNewFragmentAdd, ViewPager cashlessViewpager,
      CircleIndicator cashlessViewpagerIndicator, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashlessNewFragmentAdd = cashlessNewFragmentAdd;
    this.cashlessViewpager = cashlessViewpager;
    this.cashlessViewpagerIndicator = cashlessViewpagerIndicator;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setViewmodel(@Nullable CashlessViewModel viewmodel);

  @Nullable
  public CashlessViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which inflates
    // R.layout.cashless_fragment into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashlessFragmentBinding>inflateInternal(inflater, R.layout.cashless_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<CashlessFragmentBinding>inflateInternal(inflater, R.layout.cashless_fragment, null, false, component);
  }

  public static CashlessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashlessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cashless_fragment; bind receives that layout id
    // along with the view.
    return (CashlessFragmentBinding)bind(component, view, R.layout.cashless_fragment);
  }
}
