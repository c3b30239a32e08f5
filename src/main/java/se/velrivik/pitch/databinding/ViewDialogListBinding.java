package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_dialog_list, without bound views or variables. */
public abstract class ViewDialogListBinding extends ViewDataBinding {
  protected ViewDialogListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
