/*
 * Shows one option of a man-of-the-match vote: its text, a percentage that appears once the vote
 * state is other than UNANSWERED, and a click that passes the option to a selection callback until
 * then. Two LiveData values of the option are registered as local fields 0 and 1. When either
 * changes, onFieldChange marks the binding dirty and executeBindings rereads the state and the
 * share. Setting a variable also marks it dirty and requests a rebind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import android.util.SparseIntArray;

/** Binding of layout/item_man_of_the_match_question: a player of a man-of-the-match vote: the name and, once voted, the share of the votes; a click votes for the player. */
public class ManOfTheMatchQuestionBinding extends ViewDataBinding {
  /**
   * Maps text and percentage to slots 1 and 2; slot 0 is the root LinearLayout, which also takes
   * the click listener.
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
  protected ManOfTheMatch.ManOfTheMatchAnswer mItem;

  @Nullable
  protected SelectionCallbackWrapper mOnAnswer;

  /**
   * Starts true; set by both variable setters and by observed changes, and cleared when
   * executeBindings begins.
   */
  private boolean mDirty = true;

  public ManOfTheMatchQuestionBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  protected ManOfTheMatchQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for the state LiveData and one for the share LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.text = (TextView) bindings[1];
    this.percentage = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (ManOfTheMatch.ManOfTheMatchAnswer) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    if (BR.onAnswer == variableId) {
      mOnAnswer = (SelectionCallbackWrapper) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final ManOfTheMatch.ManOfTheMatchAnswer item = mItem;
    final SelectionCallbackWrapper onAnswer = mOnAnswer;
    text.setText(item == null ? null : item.getText());
    // The answer's state and share are observed, so an answer shows the share and ends the clicks.
    updateLiveDataRegistration(0, item == null ? null : item.manOfTheMatchState());
    // Each call gives a new share LiveData, so the share is read from the observed one.
    LiveData<Integer> shareData = item == null ? null : item.getPercentageAnswered();
    updateLiveDataRegistration(1, shareData);
    ManOfTheMatch.ManOfTheMatchState state = item == null ? null : item.manOfTheMatchState().getValue();
    // A null state, from no item or from LiveData holding no value yet, counts as not voted, so
    // the share stays hidden and the click stays active.
    boolean voted = state != null && state != ManOfTheMatch.ManOfTheMatchState.UNANSWERED;
    Integer share = shareData == null ? null : shareData.getValue();
    // Example: once voted with a share of 42 the text is "42%"; before a vote, or while the share
    // has no value, the text is cleared.
    percentage.setText(voted && share != null ? share + "%" : null);
    // Once voted the listener is removed, so a later tap does nothing; the lambda captures the
    // local item, not the field.
    getRoot().setOnClickListener(item == null || onAnswer == null || voted ? null : v -> onAnswer.onSelected(item));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fields 0 and 1 are registered, so any other id is reported as unhandled.
    if (localFieldId != 0 && localFieldId != 1) return false;
    mDirty = true;
    // Returning true after marking dirty lets the base class schedule the rebind, so no
    // requestRebind call is needed here.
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
