/*
 * Concrete poll-option binding; it only passes the root and a three-slot view mapping to
 * ItemPollQuestionBinding, where all binding happens.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_poll_question: see ItemPollQuestionBinding. */
public class ItemPollQuestionBindingImpl extends ItemPollQuestionBinding {
  public ItemPollQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
}
