package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/profile_card, without bound views or variables. */
public abstract class ProfileCardBinding extends ViewDataBinding {
  protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
