/*
 * Shows a Feed article's title, text and like state and count, and sends taps on the like button
 * to a click wrapper. executeBindings registers the article's liked and likes LiveData as observed
 * fields 0 and 1, so a change to either marks the binding dirty and asks for a rebind. Setting the
 * article also marks it dirty and requests a rebind; the like handler is only stored, because the
 * button's listener reads it at tap time. The dirty flag is shared between these paths and guarded
 * by the object's lock.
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

/** Binding of layout/layout_article_header: the article's title, text and like (which follows the article's likes). */
public class LayoutArticleHeaderBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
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
  protected Feed mArticle;

  @Nullable
  protected ClickListenerWrapper<Feed> mOnLikeClick;

  public LayoutArticleHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutArticleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the LiveData slots 0 and 1 used in executeBindings.
    super(bindingComponent, root, 2);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    this.likeButton = (LikeButton) bindings[3];
    // Calls the wrapper only when both it and an article are set.
    likeButton.setOnClickListener(v -> {
      if (mOnLikeClick != null && mArticle != null) mOnLikeClick.onClick(v, mArticle);
    });
    setRootTag(root);
  }

  private boolean mDirty = true;

  public void setArticle(@Nullable Feed article) {
    this.mArticle = article;
    markDirty();
  }

  public void setOnLikeClick(@Nullable ClickListenerWrapper<Feed> onLikeClick) {
    this.mOnLikeClick = onLikeClick;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.article == variableId) {
      setArticle((Feed) variable);
      return true;
    }
    if (BR.onLikeClick == variableId) {
      setOnLikeClick((ClickListenerWrapper<Feed>) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    Feed article = mArticle;
    LiveData<Boolean> liked = article == null ? null : article.getLiked();
    LiveData<Long> likes = article == null ? null : article.getLikes();
    // Registering null drops the earlier observer, so a cleared or replaced article stops driving
    // rebinds.
    updateLiveDataRegistration(0, liked);
    updateLiveDataRegistration(1, likes);
    title.setText(article == null ? null : article.getTitle().getValue());
    text.setText(article == null ? null : article.getText().getValue());
    // Liked shows only when the value is Boolean.TRUE; null or a missing article counts as not
    // liked.
    LikeButtonKt.bindLiked(likeButton, liked != null && Boolean.TRUE.equals(liked.getValue()));
    Long count = likes == null ? null : likes.getValue();
    // A missing article or a null count shows 0, e.g. no article gives bindLikeCount(likeButton,
    // 0L).
    LikeButtonKt.bindLikeCount(likeButton, count == null ? 0L : count);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than 0 and 1 are not this binding's fields and leave the flag unchanged.
    if (localFieldId != 0 && localFieldId != 1) return false;
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  private void markDirty() {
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
