/*
 * Typed holder for the contest_fragment layout: it exposes seven of its views, including a
 * Guideline and a plain background View, as final fields, holds the bindable ContestViewModel and
 * leaves setViewmodel abstract. Inflation and binding follow one path: the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.contest_fragment and cast the result to this type.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.contest.ContestViewModel;

public abstract class ContestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar contestFragmentProgress;

  @NonNull
  public final TextView contestFragmentProgressText;

  @NonNull
  public final TextView contestFragmentTill;

  @NonNull
  public final Button contestFragmentValidate;

  @NonNull
  public final ViewPager contestFragmentViewpager;

  /**
   * Typed only as View, so it is usable for layout and background work but not for widget-specific
   * calls.
   */
  @NonNull
  public final View contestProgressionBackground;

  @NonNull
  public final Guideline guideline25;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns null before that.
   */
  @Bindable
  protected ContestViewModel mViewmodel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ContestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar contestFragmentProgress, TextView contestFragmentProgressText,
      TextView contestFragmentTill, Button contestFragmentValidate,
      ViewPager contestFragmentViewpager, View contestProgressionBackground,
      Guideline guideline25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestFragmentProgress = contestFragmentProgress;
    this.contestFragmentProgressText = contestFragmentProgressText;
    this.contestFragmentTill = contestFragmentTill;
    this.contestFragmentValidate = contestFragmentValidate;
    this.contestFragmentViewpager = contestFragmentViewpager;
    this.contestProgressionBackground = contestProgressionBackground;
    this.guideline25 = guideline25;
  }

  public abstract void setViewmodel(@Nullable ContestViewModel viewmodel);

  @Nullable
  public ContestViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload yields this layout.
    return ViewDataBinding.<ContestFragmentBinding>inflateInternal(inflater, R.layout.contest_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached view with no parent layout params applied.
    return ViewDataBinding.<ContestFragmentBinding>inflateInternal(inflater, R.layout.contest_fragment, null, false, component);
  }

  public static ContestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from contest_fragment.
    return (ContestFragmentBinding)bind(component, view, R.layout.contest_fragment);
  }
}
