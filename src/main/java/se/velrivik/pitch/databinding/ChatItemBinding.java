/*
 * Shows one Chat as a list row and reports a tap on the row as the chat's id. The constructor
 * finds the name, message and counter views through the id-to-slot table, then installs a root
 * click listener that reads the current fields at tap time. setVariable stores the chat or the
 * callback, marks the binding dirty and schedules a rebind. executeBindings then copies the chat's
 * fields into the views and clears the flag.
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
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.entities.chat.Chat;

/** Binding of layout/item_chat: a chat's contact, last message and unread count; a click selects the chat's id. */
public class ChatItemBinding extends ViewDataBinding {
  /**
   * Slots 1 to 3 must stay below the 4 passed to mapBindings; slot 0 is left to the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.unread_count, 3);
  }

  @NonNull public final TextView name;
  @NonNull public final TextView message;
  @NonNull public final TextView unreadCount;
  @Nullable private Chat mItem;
  @Nullable private SelectionCallbackWrapper<Long> mOnItemClick;
  /**
   * Starts true so a fresh binding reports pending work until its first executeBindings.
   */
  private boolean mDirty = true;

  public ChatItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.name = (TextView) bindings[1];
    this.message = (TextView) bindings[2];
    this.unreadCount = (TextView) bindings[3];
    // Taps that arrive before both a chat and a callback are set are dropped.
    root.setOnClickListener(v -> {
      if (mOnItemClick != null && mItem != null) mOnItemClick.onSelected(mItem.getId());
    });
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    if (BR.item == variableId) {
      mItem = (Chat) variable;
    } else if (BR.onItemClick == variableId) {
      mOnItemClick = (SelectionCallbackWrapper<Long>) variable;
    } else {
      return false;
    }
    mDirty = true;
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    name.setText(mItem == null ? null : mItem.getName());
    message.setText(mItem == null ? null : mItem.getLastMessage());
    unreadCount.setText(mItem == null ? null : mItem.getDisplayedUnreadCount());
    // A null chat, or one whose shouldShowCounter is false, removes the counter with GONE rather
    // than showing empty text.
    unreadCount.setVisibility(mItem != null && mItem.shouldShowCounter() ? View.VISIBLE : View.GONE);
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
