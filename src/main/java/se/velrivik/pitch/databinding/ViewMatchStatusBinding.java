package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_match_status, without bound views or variables. */
public abstract class ViewMatchStatusBinding extends ViewDataBinding {
  protected ViewMatchStatusBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
