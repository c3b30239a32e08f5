/*
 * Abstract base that hands the binding component, the root and the count of observed fields
 * straight to ViewDataBinding; its Impl passes zero.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_commentator_message_special, without bound views or variables. */
public abstract class ViewCommentatorMessageSpecialBinding extends ViewDataBinding {
  protected ViewCommentatorMessageSpecialBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
