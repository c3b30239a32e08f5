/*
 * Shows one chat attachment as a line of text. Setting the item marks the binding dirty and
 * requests a rebind, and executeBindings writes the item's getText() into the title view, or
 * clears it when the item is null. Nothing is observed, so later changes to the attachment appear
 * only after another rebind.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.chat.Attachment;

/** Binding of layout/item_attachment: a file the user sent in a chat, by its name. */
public class ItemAttachmentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull public final TextView title;
  @Nullable private Attachment mItem;
  private boolean mDirty = true;

  public ItemAttachmentBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots, for the root and the title, mapped through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, as no LiveData or observable is bound.
    super(bindingComponent, root, 0);
    this.title = (TextView) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the item variable is accepted; every other id returns false.
    if (BR.item == variableId) {
      mItem = (Attachment) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the views are written.
    mDirty = false;
    title.setText(mItem == null ? null : mItem.getText());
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
