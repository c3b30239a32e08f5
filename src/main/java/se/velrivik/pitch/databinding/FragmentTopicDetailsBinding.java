/*
 * Wires the older topic screen's views to a TopicDetailsFragment and three handlers. Each setter
 * except setCommentHandler stores its value, marks the binding dirty and asks for a rebind.
 * executeBindings then fits the comments adapter once, hands the comment input the fragment, and
 * sets or clears the title and header click listeners. The comment handler is instead read each
 * time a comment row attaches to the window, which is when the row gets its long-click listener.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import handlers.ItemPositionHandler;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ClickAction;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment;

/**
 * Binding of layout/fragment_topic_details (the older topic screen): the topic, its comments (the screen's
 * list) and the comment input, which writes to the screen. The topic's title takes the topic handler, its
 * header the action handler, and a long click on a comment the comment handler.
 */
public class FragmentTopicDetailsBinding extends ViewDataBinding {
  /**
   * Slots 1 to 7 follow the casts in the private constructor; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.topic_header, 2);
    sViewsWithIds.put(R.id.topic_title, 3);
    sViewsWithIds.put(R.id.topic_text, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.comments_view, 6);
    sViewsWithIds.put(R.id.send_comment_view, 7);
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
  public final RecyclerView commentsView;

  @NonNull
  public final SendCommentView sendCommentView;

  @Nullable
  protected TopicDetailsFragment mFragment;

  @Nullable
  protected ItemPositionHandler<Object> mTopicHandler;

  @Nullable
  protected ClickAction mActionHandler;

  @Nullable
  protected ItemPositionHandler<Comment> mCommentHandler;

  /**
   * Starts true so that the first pending-bindings pass binds the listeners.
   */
  private boolean mDirty = true;

  public FragmentTopicDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the root and the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentTopicDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.topicHeader = (LinearLayout) bindings[2];
    this.topicTitle = (TextView) bindings[3];
    this.topicText = (TextView) bindings[4];
    this.progress = (ProgressBar) bindings[5];
    this.commentsView = (RecyclerView) bindings[6];
    this.sendCommentView = (SendCommentView) bindings[7];
    setRootTag(root);
    // A comment's row takes the long click of the comment handler, with its comment and position
    commentsView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View row) {
        // Null when the attached view carries no binding. In that case, as when no handler is set,
        // any earlier long-click listener on the row is removed.
        CommentBinding rowBinding = DataBindingUtil.getBinding(row);
        Comment comment = rowBinding == null ? null : rowBinding.getItem();
        ItemPositionHandler<Comment> handler = mCommentHandler;
        row.setOnLongClickListener(comment == null || handler == null ? null : v -> {
          // The position is looked up at click time, so it follows moves made since the row
          // attached. It is RecyclerView.NO_POSITION (-1) once the row has left the adapter.
          handler.onItem(comment, commentsView.getChildAdapterPosition(v));
          // Returning true consumes the long click.
          return true;
        });
      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View row) {
      }
    });
  }

  public void setFragment(@Nullable TopicDetailsFragment fragment) {
    this.mFragment = fragment;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public TopicDetailsFragment getFragment() {
    return mFragment;
  }

  @SuppressWarnings("unchecked")
  public void setTopicHandler(@Nullable ItemPositionHandler<?> topicHandler) {
    // The cast is unchecked: the handler later receives whatever the fragment's feed holds, typed
    // as Object.
    this.mTopicHandler = (ItemPositionHandler<Object>) topicHandler;
    mDirty = true;
    requestRebind();
  }

  public void setActionHandler(@Nullable ClickAction actionHandler) {
    this.mActionHandler = actionHandler;
    mDirty = true;
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  public void setCommentHandler(@Nullable ItemPositionHandler<?> commentHandler) {
    // No rebind here: the handler is read only when comment rows attach, so rows already on screen
    // keep the listener they were given.
    this.mCommentHandler = (ItemPositionHandler<Comment>) commentHandler;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the fragment has a layout variable id; the handlers come in through their setters
    // alone.
    if (BR.fragment == variableId) {
      setFragment((TopicDetailsFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final TopicDetailsFragment fragment = mFragment;
    final ItemPositionHandler<Object> topicHandler = mTopicHandler;
    final ClickAction actionHandler = mActionHandler;
    // The adapter is set only once, so later rebinds, even with another fragment, keep the first
    // list.
    if (fragment != null && commentsView.getAdapter() == null) {
      commentsView.setAdapter(fragment.getCommentsList());
    }
    if (fragment != null) {
      sendCommentView.setHandler$appsupporter(fragment);
    }
    // The click reads the feed's value at click time, not at bind time, and passes position 0; a
    // null value makes the click do nothing.
    topicTitle.setOnClickListener(topicHandler == null || fragment == null ? null : v -> {
      Object topic = fragment.getTopicViewModel().getFeed().getValue();
      if (topic != null) topicHandler.onItem(topic, 0);
    });
    // A null action handler clears the header's listener.
    topicHeader.setOnClickListener(actionHandler == null ? null : v -> actionHandler.onClick());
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
