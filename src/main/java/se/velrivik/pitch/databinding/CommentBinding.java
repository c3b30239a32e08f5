/*
 * Shows a comment's author, text and like count, and turns taps on the author or the count into
 * the two click callbacks with the comment. The author and the likes are LiveData. executeBindings
 * registers them as local fields 0 and 1, and a change in either comes back through onFieldChange,
 * which marks the binding dirty so it rebinds. Those observers only run once a lifecycle owner is
 * set on the binding.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;

/**
 * Binding of layout/item_comment: the author, the text and the likes of a comment; a tap on the author is
 * the item click, a tap on the likes the like.
 */
public class CommentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_name, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.comment_likes, 3);
  }

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView commentLikes;

  @Nullable
  protected Comment mItem;

  @Nullable
  protected ClickListenerWrapper<Comment> mOnItemClick;

  @Nullable
  protected ClickListenerWrapper<Comment> mOnLikeClick;

  private boolean mDirty = true;

  public CommentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved here, matching ids 0 and 1 used with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.userName = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    this.commentLikes = (TextView) bindings[3];
    // Both listeners read the fields at tap time, so callbacks can be swapped without touching the
    // views; taps with no comment or callback are dropped.
    userName.setOnClickListener(v -> {
      if (mOnItemClick != null && mItem != null) mOnItemClick.onClick(v, mItem);
    });
    commentLikes.setOnClickListener(v -> {
      if (mOnLikeClick != null && mItem != null) mOnLikeClick.onClick(v, mItem);
    });
    setRootTag(root);
  }

  public void setItem(@Nullable Comment item) {
    this.mItem = item;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((Comment) variable);
      return true;
    }
    // The item click callback is stored under the onItemClickListener id. Neither callback
    // triggers a rebind, since they are read only on taps.
    if (BR.onItemClickListener == variableId) {
      mOnItemClick = (ClickListenerWrapper<Comment>) variable;
      return true;
    }
    if (BR.onLikeClick == variableId) {
      mOnLikeClick = (ClickListenerWrapper<Comment>) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    Comment item = mItem;
    LiveData<Long> likes = item == null ? null : item.getLikes();
    // Registering null drops the previous observer, so a row rebound to a null item stops
    // following the old comment's LiveData.
    updateLiveDataRegistration(0, likes);
    LiveData<User> author = item == null ? null : item.getUser();
    updateLiveDataRegistration(1, author);
    User user = author == null ? null : author.getValue();
    userName.setText(user == null ? null : user.getFullName());
    text.setText(item == null ? null : item.getText());
    Long count = likes == null ? null : likes.getValue();
    // A missing item, LiveData or value shows 0; a value of 12 shows "12".
    commentLikes.setText(String.valueOf(count == null ? 0L : count));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true for fields 0 and 1 makes the library schedule a rebind; any other id is
    // ignored.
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
