package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_dialog_help, without bound views or variables. */
public abstract class ViewDialogHelpBinding extends ViewDataBinding {
  protected ViewDialogHelpBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
