package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_poll_question, without bound views or variables. */
public abstract class ItemPollQuestionBinding extends ViewDataBinding {
  protected ItemPollQuestionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
