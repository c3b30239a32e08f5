/*
 * Shows one quiz row: its title text and a button whose click hands the quiz to a supplied
 * callback. setItem and setOnOpenClick, called directly or through setVariable, store a value,
 * mark the binding dirty and request a rebind. executeBindings then reads both fields and writes
 * the views. Nothing is observed, so the views change only when a variable is set again or
 * invalidateAll runs.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ItemBindingDefaults;
import se.velrivik.pitch.model.entities.social.Question;

/** Binding of layout/listitem_quiz: a quiz of the social pages, its title and the button that opens it. */
public class ListitemQuizBinding extends ViewDataBinding {
  /**
   * Maps the title and open view ids to slots 1 and 2 of the array that mapBindings fills; slot 0
   * holds the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.open, 2);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final Button open;

  @Nullable
  protected Question mItem;

  @Nullable
  protected ItemBindingDefaults mOnOpenClick;

  /**
   * Starts true, so hasPendingBindings reports work before any variable is set; executeBindings
   * clears it as its first step.
   */
  private boolean mDirty = true;

  public ListitemQuizBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ListitemQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since neither variable is observed.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.open = (Button) bindings[2];
    setRootTag(root);
  }

  public void setItem(@Nullable Question item) {
    this.mItem = item;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public Question getItem() {
    return mItem;
  }

  public void setOnOpenClick(@Nullable ItemBindingDefaults onOpenClick) {
    this.mOnOpenClick = onOpenClick;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ItemBindingDefaults getOnOpenClick() {
    return mOnOpenClick;
  }

  /**
   * Dispatches by BR id; false tells the caller this layout has no such variable, and a value of
   * the wrong type throws ClassCastException in the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((Question) variable);
      return true;
    }
    if (BR.onOpenClick == variableId) {
      setOnOpenClick((ItemBindingDefaults) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Question item = mItem;
    final ItemBindingDefaults onOpenClick = mOnOpenClick;
    // A null item clears the title rather than leaving an earlier quiz's text.
    title.setText(item == null ? null : item.getTitle());
    // The listener is removed unless both the quiz and the callback are set. The lambda captures
    // the local copies, so an existing listener keeps opening the same quiz until the next rebind
    // replaces it.
    open.setOnClickListener(item == null || onOpenClick == null ? null : v -> onOpenClick.onItemClick(item));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
