/*
 * Shows one poll answer in a row: its text always, its share as a percent only once the poll state
 * is ANSWERED, and a click handler only while the poll is unanswered. setVariable stores the item
 * or the onAnswer handler, marks the binding dirty and requests a rebind. executeBindings then
 * reads both and registers the answer's state and share LiveData as local fields 0 and 1, whose
 * changes come back through onFieldChange.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import se.velrivik.pitch.itembinding.ClickHandler;
import se.velrivik.pitch.model.entities.social.Poll;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import android.util.SparseIntArray;

/** Binding of layout/item_poll_question: a poll option: its text and, once the poll is answered, its share of the answers; a click answers with it. */
public class ItemPollQuestionBinding extends ViewDataBinding {
  /**
   * Maps the text and percentage view ids to slots 1 and 2; slot 0 holds the LinearLayout root, as
   * the constructor reads it.
   */
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.percentage, 2);
  }

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView percentage;

  @Nullable
  protected Poll.PollAnswer mItem;

  @Nullable
  protected ClickHandler mOnAnswer;

  /**
   * Starts true so the first pending-binding pass runs even if no variable was set.
   */
  private boolean mDirty = true;

  public ItemPollQuestionBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  protected ItemPollQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.text = (TextView) bindings[1];
    this.percentage = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (Poll.PollAnswer) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    if (BR.onAnswer == variableId) {
      mOnAnswer = (ClickHandler) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Poll.PollAnswer item = mItem;
    final ClickHandler onAnswer = mOnAnswer;
    text.setText(item == null ? null : item.getText());
    // The answer's state and share are observed, so an answer shows the share and ends the clicks.
    updateLiveDataRegistration(0, item == null ? null : item.getPollState());
    updateLiveDataRegistration(1, item == null ? null : item.getAnsweredPercentage());
    // A null state value counts as not answered, so the share stays hidden.
    boolean answered = item != null && item.getPollState().getValue() == Poll.PollState.ANSWERED;
    Integer share = item == null ? null : item.getAnsweredPercentage().getValue();
    // Example: answered with a share of 42 gives "42%"; unanswered, or a null share, clears the
    // text.
    percentage.setText(answered && share != null ? share + "%" : null);
    getRoot().setOnClickListener(item == null || onAnswer == null || answered ? null : v -> onAnswer.onClick(item));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 and 1 are registered, so any other id is refused and triggers no rebind.
    if (localFieldId != 0 && localFieldId != 1) return false;
    mDirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
