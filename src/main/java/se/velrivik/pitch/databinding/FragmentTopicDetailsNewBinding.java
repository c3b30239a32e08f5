/*
 * Wires the newer topic screen's views to click listeners that the screen sets through typed
 * setters, since the layout has no variable ids. Each setter stores its listener, marks the
 * binding dirty and requests a rebind. executeBindings then sets or clears the click listeners of
 * the send button and the topic header. The comment long-click listener is instead read each time
 * a comment row attaches to the window, when the row's own CommentBinding supplies its comment.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.itembinding.LongClickListenerWrapper;

/** Binding of layout/fragment_topic_details_new: a topic with its comments and the input to write one; the send button, the topic and the comments go to the listeners the screen sets. */
public class FragmentTopicDetailsNewBinding extends ViewDataBinding {
  /**
   * Slots 1 to 8 follow the casts in the private constructor; slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.topic_header, 2);
    sViewsWithIds.put(R.id.topic_title, 3);
    sViewsWithIds.put(R.id.topic_text, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.comments, 6);
    sViewsWithIds.put(R.id.et_comment, 7);
    sViewsWithIds.put(R.id.send, 8);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topicHeader;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageButton send;

  @Nullable
  protected ClickListenerWrapper mSendClickListener;

  @Nullable
  protected ClickListenerWrapper mTopLevelClickListener;

  @Nullable
  protected ClickListenerWrapper mCommentClickListener;

  @Nullable
  protected LongClickListenerWrapper mCommentLongClickListener;

  /**
   * Starts true so that the first pending-bindings pass sets the click listeners.
   */
  private boolean mDirty = true;

  public FragmentTopicDetailsNewBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: the root and the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentTopicDetailsNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.topicHeader = (LinearLayout) bindings[2];
    this.topicTitle = (TextView) bindings[3];
    this.topicText = (TextView) bindings[4];
    this.progress = (ProgressBar) bindings[5];
    this.comments = (RecyclerView) bindings[6];
    this.etComment = (EditText) bindings[7];
    this.send = (ImageButton) bindings[8];
    setRootTag(root);
    // A comment's row takes the long click that the screen sets; its item is the row's own binding's
    comments.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View row) {
        // When the row has no binding, or no listener is set, the row's long-click listener is
        // cleared rather than left over from an earlier attach.
        CommentBinding rowBinding = DataBindingUtil.getBinding(row);
        Comment comment = rowBinding == null ? null : rowBinding.getItem();
        LongClickListenerWrapper onLongClick = mCommentLongClickListener;
        // The value returned by onLongClick decides whether the long click is consumed.
        row.setOnLongClickListener(comment == null || onLongClick == null ? null : v -> onLongClick.onLongClick(v, comment));
      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View row) {
      }
    });
  }

  /**
   * Each listener setter takes the same path: it stores the listener, marks the binding dirty and
   * requests a rebind.
   */
  public void setSendClickListener(@Nullable ClickListenerWrapper sendClickListener) {
    this.mSendClickListener = sendClickListener;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ClickListenerWrapper getSendClickListener() {
    return mSendClickListener;
  }

  public void setTopLevelClickListener(@Nullable ClickListenerWrapper topLevelClickListener) {
    this.mTopLevelClickListener = topLevelClickListener;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ClickListenerWrapper getTopLevelClickListener() {
    return mTopLevelClickListener;
  }

  public void setCommentClickListener(@Nullable ClickListenerWrapper commentClickListener) {
    this.mCommentClickListener = commentClickListener;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ClickListenerWrapper getCommentClickListener() {
    return mCommentClickListener;
  }

  public void setCommentLongClickListener(@Nullable LongClickListenerWrapper commentLongClickListener) {
    this.mCommentLongClickListener = commentLongClickListener;
    // The rebind does not reach rows that are already attached. They keep the listener read when
    // they attached, and only rows that attach later see the new one.
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public LongClickListenerWrapper getCommentLongClickListener() {
    return mCommentLongClickListener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The listeners have no layout variable ids: the screen sets them
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the fields are read, so a setter called during this pass marks the binding
    // dirty again.
    mDirty = false;
    final ClickListenerWrapper onSend = mSendClickListener;
    final ClickListenerWrapper onTopic = mTopLevelClickListener;
    // Both clicks pass the clicked view and a null item; a null listener clears the view's
    // listener.
    send.setOnClickListener(onSend == null ? null : v -> onSend.onClick(v, null));
    topicHeader.setOnClickListener(onTopic == null ? null : v -> onTopic.onClick(v, null));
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
