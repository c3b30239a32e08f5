/*
 * Shows a feed article card: executeBindings writes the item's title and text into two text views,
 * and its liked flag and like count into the like button. The liked and likes LiveData are
 * registered as local fields 0 and 1, so a change to either marks the binding dirty and brings a
 * rebind. Card and like taps go to handlers that are read at tap time, so replacing a handler
 * needs no rebind.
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
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.LikeButtonKt;

/** Binding of layout/item_article, an article card of the feed: its title, text and like (which follows the item's likes) from the item (the Feed, bound as item or as feed). */
public class ItemArticleBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These are slot numbers in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.like_button, 3);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final LikeButton likeButton;

  @Nullable
  protected Feed mItem;

  /** The card tapped (the whole item). */
  @Nullable
  protected ClickListenerWrapper<Feed> mOnCardClick;

  /** The like tapped. */
  @Nullable
  protected ClickListenerWrapper<Feed> mOnLikeClick;

  /**
   * Starts true so the first pass fills the views; every read and write of it holds this binding's
   * lock.
   */
  private boolean mDirty = true;

  public ItemArticleBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one each for the liked and likes LiveData.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    this.likeButton = (LikeButton) bindings[3];
    // The null checks make a tap do nothing until both the item and its handler are set.
    root.setOnClickListener(v -> {
      if (mOnCardClick != null && mItem != null) mOnCardClick.onClick(v, mItem);
    });
    likeButton.setOnClickListener(v -> {
      if (mOnLikeClick != null && mItem != null) mOnLikeClick.onClick(v, mItem);
    });
    setRootTag(root);
  }

  public void setItem(@Nullable Feed item) {
    this.mItem = item;
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A Feed under either id fills the same slot, so the later call wins.
    if (BR.item == variableId || BR.feed == variableId) {
      setItem((Feed) variable);
      return true;
    }
    // The handler is only stored, because the listeners read it when tapped.
    if (BR.onCardClick == variableId) {
      mOnCardClick = (ClickListenerWrapper<Feed>) variable;
      return true;
    }
    if (BR.onLikeClick == variableId) {
      mOnLikeClick = (ClickListenerWrapper<Feed>) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before reading, so a change that arrives mid-update sets it again and is not lost.
    synchronized (this) {
      mDirty = false;
    }
    Feed item = mItem;
    LiveData<Boolean> liked = item == null ? null : item.getLiked();
    LiveData<Long> likes = item == null ? null : item.getLikes();
    // Re-registering on each pass moves the observers to the current item's LiveData; a null drops
    // them.
    updateLiveDataRegistration(0, liked);
    updateLiveDataRegistration(1, likes);
    title.setText(item == null ? null : item.getTitle().getValue());
    text.setText(item == null ? null : item.getText().getValue());
    // A missing item, LiveData or value counts as not liked.
    LikeButtonKt.bindLiked(likeButton, liked != null && Boolean.TRUE.equals(liked.getValue()));
    Long count = likes == null ? null : likes.getValue();
    // A null count shows 0; a count of 12 shows 12.
    LikeButtonKt.bindLikeCount(likeButton, count == null ? 0L : count);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fields 0 and 1 exist. Returning true makes the base class request a rebind.
    if (localFieldId != 0 && localFieldId != 1) return false;
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
