package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_club_message, without bound views or variables. */
public abstract class ViewClubMessageBinding extends ViewDataBinding {
  protected ViewClubMessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
