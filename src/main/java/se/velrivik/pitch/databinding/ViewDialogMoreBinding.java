package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_dialog_more, without bound views or variables. */
public abstract class ViewDialogMoreBinding extends ViewDataBinding {
  protected ViewDialogMoreBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
