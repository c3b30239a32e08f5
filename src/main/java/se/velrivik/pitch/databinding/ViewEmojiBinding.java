package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_emoji, without bound views or variables. */
public abstract class ViewEmojiBinding extends ViewDataBinding {
  protected ViewEmojiBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
