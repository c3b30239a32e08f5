/*
 * Exposes typed references to the views of the survey_item layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin passes R.layout.survey_item to ViewDataBinding's inflateInternal or bind helper. The
 * constructor only stores the views it receives, so a subclass must find them and pass them in.
 * Every view field is final and is set once, at construction.
 */
package be.cymevel.appsupporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import be.cymevel.common.views.CircularProgressBar;
import be.cymevel.common.views.CountingTextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class SurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final TextView survey;

  @NonNull
  public final AVLoadingIndicatorView surveyLoader;

  @NonNull
  public final CircularProgressBar surveyStatsCircularProgress;

  @NonNull
  public final ImageView surveyStatsIcon;

  @NonNull
  public final TextView surveyStatsNegativeContent;

  @NonNull
  public final CountingTextView surveyStatsNegativePercent;

  @NonNull
  public final TextView surveyStatsPositiveContent;

  @NonNull
  public final CountingTextView surveyStatsPositivePercent;

  @NonNull
  public final TextView surveyStatsQuestion;

  @NonNull
  public final ViewFlipper surveySwitcher;

  /**
   * The _localFieldCount argument goes straight to ViewDataBinding. The view arguments must come
   * in exactly this order, because the subclass passes them positionally.
   */
  protected SurveyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answersLayout, LinearLayout negativeLayout, LinearLayout positiveLayout,
      TextView survey, AVLoadingIndicatorView surveyLoader, CircularProgressBar surveyStatsCircularProgress,
      ImageView surveyStatsIcon, TextView surveyStatsNegativeContent,
      CountingTextView surveyStatsNegativePercent, TextView surveyStatsPositiveContent,
      CountingTextView surveyStatsPositivePercent, TextView surveyStatsQuestion,
      ViewFlipper surveySwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersLayout = answersLayout;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.survey = survey;
    this.surveyLoader = surveyLoader;
    this.surveyStatsCircularProgress = surveyStatsCircularProgress;
    this.surveyStatsIcon = surveyStatsIcon;
    this.surveyStatsNegativeContent = surveyStatsNegativeContent;
    this.surveyStatsNegativePercent = surveyStatsNegativePercent;
    this.surveyStatsPositiveContent = surveyStatsPositiveContent;
    this.surveyStatsPositivePercent = surveyStatsPositivePercent;
    this.surveyStatsQuestion = surveyStatsQuestion;
    this.surveySwitcher = surveySwitcher;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
   * root only lends layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no parent layout parameters;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SurveyItemBinding>inflateInternal(inflater, R.layout.survey_item, null, false, component);
  }

  /**
   * For views inflated elsewhere from survey_item. The layout id passed below lets the data
   * binding mapper pick the binding class for that layout, and the result is then cast to
   * SurveyItemBinding.
   */
  public static SurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyItemBinding)bind(component, view, R.layout.survey_item);
  }
}
