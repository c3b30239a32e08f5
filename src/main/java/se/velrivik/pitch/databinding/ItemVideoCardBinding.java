/*
 * Shows a Feed's title and text in a video card and forwards taps on the card to a click wrapper.
 * The item can be set under either the item or the feed variable id; a change to it sets the dirty
 * flag under the object's lock and requests a rebind, while the click wrapper is only stored. One
 * root listener, set in the constructor, reads both fields when tapped, so it sees the latest
 * values without a rebind.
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

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.model.entities.response.Feed;

/** Binding of layout/item_video_card, a video card of the feed: its title and text from the item (the Feed, bound as item or as feed) and its tap (onClick). */
public class ItemVideoCardBinding extends ViewDataBinding {
  /**
   * Slots 1 and 2 of the mapped array hold the title and text views; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @Nullable
  protected Feed mItem;

  @Nullable
  protected ClickListenerWrapper<Feed> mOnClick;

  private boolean mDirty = true;

  public ItemVideoCardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemVideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    // Does nothing until both a wrapper and an item are set.
    root.setOnClickListener(v -> {
      if (mOnClick != null && mItem != null) mOnClick.onClick(v, mItem);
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
    if (BR.item == variableId || BR.feed == variableId) {
      setItem((Feed) variable);
      return true;
    }
    if (BR.onClick == variableId) {
      // No rebind is needed: the root listener reads mOnClick at tap time.
      mOnClick = (ClickListenerWrapper<Feed>) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    Feed item = mItem;
    // Values are read once here; changes inside the Feed are not observed.
    title.setText(item == null ? null : item.getTitle().getValue());
    text.setText(item == null ? null : item.getText().getValue());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
