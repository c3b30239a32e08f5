package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_commentator_image, without bound views or variables. */
public abstract class ViewCommentatorImageBinding extends ViewDataBinding {
  protected ViewCommentatorImageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
