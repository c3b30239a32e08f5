/*
 * Wires the comment send button to a CommentHandler. setHandler stores the handler, marks the
 * binding dirty and requests a rebind; executeBindings then installs a click listener, or removes
 * it when there is no handler. The listener reads the input at the moment of the click, so the
 * handler receives what is written when the button is tapped, not when bindings ran. inflate
 * builds the layout and its binding through DataBindingUtil.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.EmojiList;

/** Binding of layout/layout_send_comment: the emoji strip and the comment input, whose send button hands the text written to the handler. */
public class LayoutSendCommentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emoji_picker, 1);
    sViewsWithIds.put(R.id.emoji_edit_text, 2);
    // Slots 1 to 3 hold the emoji list, the input and the send button; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.send_comment, 3);
  }

  @NonNull
  public final EmojiList emojiPicker;

  @NonNull
  public final EditText emojiEditText;

  @NonNull
  public final ImageButton sendComment;

  @Nullable
  protected CommentHandler mHandler;

  private boolean mDirty = true;

  public LayoutSendCommentBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three views found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_send_comment, root, attachToRoot);
  }

  private LayoutSendCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.emojiPicker = (EmojiList) bindings[1];
    this.emojiEditText = (EditText) bindings[2];
    this.sendComment = (ImageButton) bindings[3];
    setRootTag(root);
  }

  public void setHandler(@Nullable CommentHandler handler) {
    this.mHandler = handler;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public CommentHandler getHandler() {
    return mHandler;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the handler id is accepted, and it goes through setHandler so the dirty flag and the
    // rebind request apply as for a direct call.
    if (se.velrivik.pitch.BR.handler == variableId) {
      setHandler((CommentHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a handler set while this runs marks the binding pending again.
    mDirty = false;
    // The listener captures this local copy, so a new handler takes effect only after the next
    // rebind.
    final CommentHandler handler = mHandler;
    // Send: the text written goes to the handler and the input empties; nothing is sent while it is blank
    sendComment.setOnClickListener(handler == null ? null : v -> {
      String text = emojiEditText.getText().toString();
      // trim is used only for the blank check; the text sent keeps its spaces, so " hi " reaches
      // the handler as " hi ".
      if (text.trim().isEmpty()) return;
      handler.onWriteComment(text);
      // The input is emptied only after the handler returns; if onWriteComment throws, the text
      // stays in place.
      emojiEditText.setText(null);
    });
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
