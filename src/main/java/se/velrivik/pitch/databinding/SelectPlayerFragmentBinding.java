package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/select_player_fragment, without bound views or variables. */
public abstract class SelectPlayerFragmentBinding extends ViewDataBinding {
  protected SelectPlayerFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
