package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_feed_filter, without bound views or variables. */
public abstract class ViewFeedFilterBinding extends ViewDataBinding {
  protected ViewFeedFilterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
