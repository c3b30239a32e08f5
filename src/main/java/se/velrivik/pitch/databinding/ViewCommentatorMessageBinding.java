package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_commentator_message, without bound views or variables. */
public abstract class ViewCommentatorMessageBinding extends ViewDataBinding {
  protected ViewCommentatorMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
